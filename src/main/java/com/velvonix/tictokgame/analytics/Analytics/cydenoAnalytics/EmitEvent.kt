/*
 * Emits the block's result into EventManager's event flow and drops any failure.
 */
package com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics

import com.velvonix.tictokgame.analytics.Analytics.cydenoAnalytics.model.EventDataModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun emitEvent(block: suspend () -> Any?) {
    try {
        // A null or non-EventDataModel result fails the cast and is silently dropped.
        EventManager.eventFlow.emit(block() as EventDataModel)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // IGNORE ANALYTICS FAILURES
    }
}
