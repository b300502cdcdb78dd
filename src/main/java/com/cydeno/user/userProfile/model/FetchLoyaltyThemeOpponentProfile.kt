/*
 * Requests an opponent's profile from the server through the view model's apiService, with
 * callServerApi wrapping the outcome in a ResultWrapper.
 */
package com.cydeno.user.userProfile.model

import com.google.gson.JsonObject
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi

internal suspend fun MainProfileViewModel.fetchLoyaltyThemeOpponentProfile(
    payload: JsonObject
): ResultWrapper<OpponentUserProfileModel> {
    return callServerApi {
        // The request body pairs opponentRegId with the caller's payload.
        apiService.getOpponentProfile(OpponentProfileRequestBody(opponentRegId, payload))
    }
}
