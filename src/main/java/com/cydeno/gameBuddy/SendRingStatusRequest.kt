/*
 * Suspends while sending a ring confirmation for the given call session to the server through
 * callServerApi.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.cydeno.gameBuddy.data.model.RingStatusRequestBody

internal suspend fun sendRingStatusRequest(sessionId: String) {
    callServerApi {
        BuddyManager.apiService.confirmRing(RingStatusRequestBody(sessionId))
    }
}
