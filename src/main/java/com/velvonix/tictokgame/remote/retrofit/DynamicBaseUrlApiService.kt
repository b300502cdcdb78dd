/*
 * Retrofit GET on region returning DynamicBaseUrlResponse. baseUrl is recomputed on each read:
 * LIVE builds get the production host and every other build type gets the staging host.
 */
package com.velvonix.tictokgame.remote.retrofit

import com.velvonix.tictokgame.remote.BuildType
import retrofit2.Call
import retrofit2.http.GET

interface DynamicBaseUrlApiService {

    @GET("region")
    fun fetchRegion(): Call<DynamicBaseUrlResponse>

    companion object {
        val baseUrl: String
            get() = when (BuildType.current()) {
                BuildType.LIVE -> "https://infra.service.example/"
                else           -> "https://infra-stg.service.example/"
            }
    }
}
