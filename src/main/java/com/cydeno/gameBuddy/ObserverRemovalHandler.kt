/*
 * Callback taking an optional throwable, which it ignores, and detaching the given observer from
 * the shared SSE connection LiveData.
 */
package com.cydeno.gameBuddy

import com.cydeno.gameBuddy.call.GameBuddyService

internal class ObserverRemovalHandler(
    private val observer: SseConnectionObserver
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        GameBuddyService.sseConnectedLiveData.removeObserver(observer)
    }
}
