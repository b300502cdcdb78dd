/*
 * Wraps one API call: initiateCall packs the call id into PremiumInitiateCallId and returns the
 * raw Retrofit Response, so callers check success and body themselves.
 */
package com.velvonix.tictokgame.ui.transaction.model.repo

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.PremiumInitiateCallId
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import com.velvonix.tictokgame.data.remote.retrofit.ApiService
import retrofit2.Response

class PremiumHotlineBottomSheetModel {
    private val apiService: ApiService = ApiModule.getApiService()

    suspend fun initiateCall(callId: String): Response<EmptyResponseModel> =
        apiService.initiateCall(PremiumInitiateCallId(callId))
}
