/*
 * Supplies a fixed log message for when no response arrived.
 */
package com.velvonix.tictokgame.analytics.Analytics

internal object AnalyticsLogEvent2NoResponse : () -> String {
    override fun invoke() = "Didn't receive api or DB response"
}
