/*
 * Retrofit interface for the disaster service; a single suspending POST that sends a
 * DisasterRequestModel as the JSON body.
 */
package com.cydeno.disaster.remote

import com.cydeno.disaster.models.DisasterRequestModel
import com.cydeno.disaster.models.DisasterResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    /**
     * The path is resolved against the base URL that DisasterApiModule gives the Retrofit
     * instance.
     */
    @POST("getDisasterInfo")
    suspend fun getDisasterInfo(@Body requestModel: DisasterRequestModel): Response<DisasterResponseModel>
}
