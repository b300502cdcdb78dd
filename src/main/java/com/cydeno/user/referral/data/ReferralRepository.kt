/*
 * Fetches the referral screen data through the ApiService that MainApiModule provides, and returns
 * the raw Retrofit Response so callers check its status and body themselves.
 */
package com.cydeno.user.referral.data

import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.user.common.ApiService
import com.cydeno.user.referral.model.ReferralScreenData
import retrofit2.Response

class ReferralRepository {
    private val apiService: ApiService = MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun getReferralScreenData(): Response<ReferralScreenData> = apiService.getReferralScreenData()
}
