/*
 * Object with no members; it declares nothing in this package.
 */
package com.cydeno.leaderboard.utils

object AnalyticsEvents {

}
