/*
 * Builds a Facebook event log line from the tracker's simple class name, event name and bundle
 * when invoked.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.os.Bundle

internal class AnalyticsLogEvent3Facebook(
    private val analytics: BaseAnalytics,
    private val eventName: String,
    private val bundle: Bundle?
) : () -> String {
    override fun invoke() = "analyticsEvents facebook::: ${analytics.javaClass.simpleName}:- $eventName : Bundle:- $bundle"
}
