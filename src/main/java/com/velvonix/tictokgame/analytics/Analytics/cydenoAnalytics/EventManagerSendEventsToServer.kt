package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.cydeno.logger.WLogger

/**
 * Sends the locally stored events to the server in batches of [batchCount].
 * Stops at the first batch that fails; after repeated failures a delayed retry is scheduled.
 **/
internal suspend fun invokeWithCount(batchCount: Int) {
    val analyticsDao = EventManager.analyticsDao
    // All pending rows are marked in progress at once, then split, e.g. 250 events with batchCount
    // 100 give 100, 100, 50. batchCount must be positive.
    val batches = analyticsDao.getDataAndSetStatusToInProgress().chunked(batchCount)
    EventManager.pendingEventCount.set(analyticsDao.countDefaultStatus())
    for (eventList in batches) {
        WLogger.forest.tag("EVENT_MANAGER").logInfo { "checkAndSendDataToServer ${eventList.size}" }
        eventList.forEach { item -> item.status = null }
        if (!EventManager.sendLocalDataToServer(eventList)) {
            // the upload failed, so the events are given back to the local DB
            analyticsDao.resetEventStatus()
            // Only the fifth and later failures schedule a delayed retry.
            if (EventManager.failedCount.incrementAndGet() >= 5) {
                EventManager.scheduleEventTriggerAfterDelay(EventManager.failureRetryDelay)
            }
            return
        }
        // Success clears the count, so only failures in a row add up.
        EventManager.runResetFailedCount()
    }
}
