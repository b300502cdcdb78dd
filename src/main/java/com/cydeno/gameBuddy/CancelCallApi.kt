/*
 * Suspends while asking the server, through callServerApi, to cancel the call request for one
 * session.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.cydeno.gameBuddy.data.model.CancelCallRequest

internal suspend fun cancelCallApi(sessionId: String) {
    callServerApi {
        BuddyManager.apiService.cancelCallRequest(CancelCallRequest(sessionId))
    }
}
