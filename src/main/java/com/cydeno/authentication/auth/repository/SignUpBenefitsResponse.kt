/*
 * Fetches sign-up rewards for a referral code and the cached userId. It calls the V2 endpoint when
 * isAppVariant returns true, and the other endpoint otherwise.
 */
package com.cydeno.authentication.auth.repository

import com.google.gson.JsonObject
import com.velvonix.tictokgame.isAppVariant
import retrofit2.Response

internal suspend fun AuthRepository.getSignUpBenefitsResponse(referralCode: String): Response<JsonObject> =
    if(isAppVariant())
        this.authApiService.getSignUpRewardsV2(referralCode, this.appCache.userId)
    else
        this.authApiService.getSignUpRewards(referralCode, this.appCache.userId)
