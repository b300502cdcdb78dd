/*
 * Declares a Retrofit interface with one suspending GET that fetches resume details.
 */
package com.cydeno.baazi.remote.retrofit

import com.cydeno.baazi.remote.data.ResumeUnityModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface GameApiService {

    @GET(RESUME_DETAILS)
    @Headers(ENCRYPT + NON_ENCRYPT)
    suspend fun getResumeDetails(): Response<ResumeUnityModel>?

}
