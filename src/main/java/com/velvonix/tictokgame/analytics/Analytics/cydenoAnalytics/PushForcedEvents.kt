package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

/**
 * Resets failure counts, starts a send, then suspends until any current sendJob finishes.
 */
suspend fun pushForcedEvents() {
    EventManager.runResetFailedCount()
    EventManager.runCheckAndSend()

    EventManager.sendJob?.join()
}
