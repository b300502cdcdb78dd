/*
 * Suspends while sending a decline request for a call session to the server through callServerApi.
 */
package com.cydeno.gameBuddy

import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.cydeno.gameBuddy.BuddyManager.DeclineType
import com.cydeno.gameBuddy.data.model.CallDeclineRequest

internal suspend fun callDeclineApi(sessionId: String, declineType: DeclineType) {
    callServerApi {
        // The decline type goes out as its enum constant name, so renaming a constant changes the
        // value sent.
        BuddyManager.apiService.declineCall(CallDeclineRequest(sessionId, declineType.name))
    }
}
