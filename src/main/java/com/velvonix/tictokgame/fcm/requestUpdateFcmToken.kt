/*
 * Gets the API service from ApiModule and sends the token update request. It returns the raw
 * Retrofit response for the caller to interpret.
 */
package com.velvonix.tictokgame.fcm

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.user.UpdateTokenRequest
import com.velvonix.tictokgame.data.remote.retrofit.ApiModule
import retrofit2.Response

internal suspend fun requestUpdateFcmToken(request: UpdateTokenRequest): Response<EmptyResponseModel> {
    val retrofit = ApiModule.provideApiService()
    return retrofit.updateDeviceToken(request)
}
