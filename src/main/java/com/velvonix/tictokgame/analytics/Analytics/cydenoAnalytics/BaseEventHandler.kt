package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel

/**
 * A sink for click-stream events: it takes events (built lazily by [pushEvent]'s block), can be
 * switched off, and filters the events it keeps.
 */
interface BaseEventHandler {
    fun pushEvent(block: suspend () -> EventDataModel)

    fun isAnalyticsEnabled(): Boolean

    fun shouldSendEvent(eventData: EventDataModel): Boolean
}
