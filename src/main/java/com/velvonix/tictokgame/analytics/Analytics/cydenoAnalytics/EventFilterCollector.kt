/*
 * Wraps a downstream collector and forwards an event only while analytics is enabled and
 * EventManager approves that event.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel

import kotlinx.coroutines.flow.FlowCollector

internal class EventFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an EventDataModel, or the cast throws.
        val event = value as EventDataModel

        if (EventManager.isAnalyticsEnabled() && EventManager.shouldSendEvent(event)) {
            collector.emit(value)
        }
    }
}
