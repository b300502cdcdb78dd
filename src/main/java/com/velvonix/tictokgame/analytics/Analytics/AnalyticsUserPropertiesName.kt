/*
 * Declares an empty object with no members, fields or state.
 */
package com.velvonix.tictokgame.analytics.Analytics

@Suppress("unused")
object AnalyticsUserPropertiesName
