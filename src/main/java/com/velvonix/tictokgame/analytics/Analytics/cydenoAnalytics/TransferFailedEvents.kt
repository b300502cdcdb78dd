package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventStatus
import com.cydeno.logger.WLogger

/**
 * Logs an API-failure event, then puts the batch's events back into default status so they are
 * pending again. It then refreshes the pending count.
 */
suspend fun transferFailedEvents(batch: List<EventDataModel>) {
    try {
        Analytics.logEvent("clickStreamDataToKafka_api_failed")
        WLogger.tag("EVENT_MANAGER").logInfo {
            "changing status [IN_PROGRESS -> default] size = ${batch.size}"
        }
        EventManager.analyticsDao.updateStatusByIds(batch.map { it.eventId } ,EventStatus.DEFAULT.type)
    } catch (e: Throwable) {
        // If the status update fails, the count refresh is skipped.
        return
    }

    try {
        // The count is read back from the database rather than adjusted by the batch size, so it
        // matches the stored rows.
        EventManager.pendingEventCount.set(EventManager.analyticsDao.countDefaultStatus())
    } catch (e: Throwable) {}
}
