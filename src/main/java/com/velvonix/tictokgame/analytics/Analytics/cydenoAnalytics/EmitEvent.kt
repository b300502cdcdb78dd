package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

suspend fun emitEvent(block: suspend () -> Any?) {
    try {
        // Failures in block or in emit are swallowed, so callers never see them.
        EventManager.eventFlow.emit(block())
    } catch (e: Throwable) {
        // IGNORE ANALYTICS FAILURES
    }
}
