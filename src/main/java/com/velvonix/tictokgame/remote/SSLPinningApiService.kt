/*
 * Declares a Retrofit GET returning the pinning key set wrapped in Response.
 */
package com.velvonix.tictokgame.remote

import com.cydeno.networkmodule.SSLPinningKeys
import retrofit2.Response
import retrofit2.http.GET

interface SSLPinningApiService {

    @GET("config_service/get_secret")
    suspend fun getSecret(): Response<SSLPinningKeys>
}
