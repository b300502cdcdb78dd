package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.cydeno.logger.WLogger

/**
 * Logs the batch size, deletes the batch's events from the local database, then sets the pending
 * count from the database.
 */
suspend fun transferSuccessfulEvents(batch: List<EventDataModel>) {
    try {
        WLogger.tag("EVENT_MANAGER").logInfo {
            "Deleting data from local DB ${batch.size}"
        }
        EventManager.analyticsDao.deleteEvents(batch)
    } catch (e: Throwable) {
        // A failed delete skips the recount and leaves the counter unchanged.
        return
    }

    try {
        EventManager.pendingEventCount.set(EventManager.analyticsDao.countDefaultStatus())
    } catch (e: Throwable) {}
}
