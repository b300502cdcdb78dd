/*
 * Builds a log line naming an event and its bundle, only when invoked.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.os.Bundle

internal class AnalyticsLogEvent1Message(private val eventName: String, private val bundle: Bundle?) : () -> String {
    override fun invoke() = "logEvent Bundle:- $eventName : Bundle:- $bundle"
}
