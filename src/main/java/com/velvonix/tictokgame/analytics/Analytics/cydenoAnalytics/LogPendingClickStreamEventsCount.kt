/*
 * Logs an analytics event counting stored events that are still in default status more than two
 * minutes after their timestamp.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventStatus
import com.velvonix.tictokgame.timeUtils.ServerTime

suspend fun logPendingClickStreamEventsCount(triggeringSource: String) {
    try {
        val events = EventManager.analyticsDao.getEventsByStatus(EventStatus.DEFAULT.type)
        val filtered = events.filter {
            // 120_000 ms is two minutes, and server time is read again for each event. An event
            // stamped 150 s ago counts, but one from 90 s ago does not.
            ServerTime.getServerTimeMillis() - it.timeStamp > 120_000L
        }

        // Nothing is logged when no event is that old. Any database error is swallowed.
        if (filtered.isNotEmpty()) {
            Analytics.logEvent(
                "pending_click_stream_event",
                bundleOf(
                    "triggering_source" to triggeringSource,
                    "pending_click_stream_event_count" to filtered.size
                )
            )
        }
    } catch (e: Throwable) {}
}
