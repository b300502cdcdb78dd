package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

/**
 * Runs EventManager's send to the server and ignores any Throwable it throws.
 */
suspend fun sendEventsToServerSafely() {
    try {
        EventManager.runSendEventsToServer()
    } catch (e: Throwable) {
        // IGNORE
    }
}
