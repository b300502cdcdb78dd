/*
 * Declares an object with no members, so it holds no event names or logic.
 */
package com.cydeno.gt.utils

object TeamTournamentsAnalyticsEvent {

}
