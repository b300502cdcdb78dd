/*
 * Declares an empty singleton object with no members or state.
 */
package com.velvonix.tictokgame

object AnalyticsEvents
