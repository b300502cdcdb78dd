/*
 * Resets the loyalty details, then reports the started animation id to the server through
 * callServerApi.
 */
package com.velvonix.tictokgame.loyalty.model

import com.velvonix.tictokgame.remote.coroutines.callServerApi

suspend fun LoyaltyDetailsViewModel.runSwagKitAnimStarted(animId: String) {
    resetLoyaltyDetails()
    callServerApi {
        apiService.updateAnimation(UpdateAnimationRequest(animId))
    }
}
