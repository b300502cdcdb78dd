package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.cydeno.logger.WLogger

/**
 * Runnable which is scheduled on a handler to reset the failure count and trigger sending of events
 **/
internal object EventManagerRunnableDelegate : Runnable {
    override fun run() {
        WLogger.forest.tag("EVENT_MANAGER").i(EventManagerRunnableLog)
        // The failure count is reset first, so this send starts again below the limit of five.
        EventManager.runResetFailedCount()
        EventManager.runCheckAndSend()
    }
}
