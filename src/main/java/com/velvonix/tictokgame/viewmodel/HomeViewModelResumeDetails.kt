/*
 * Fetches resume details through the GameApiService obtained from MainApiModule.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.baazi.remote.data.ResumeUnityModel
import com.cydeno.baazi.remote.retrofit.GameApiService
import retrofit2.Response

internal suspend fun fetchResumeDetails(): Response<ResumeUnityModel> {
    // The !! throws NullPointerException if the service returns null instead of a Response.
    return MainApiModule.getApiService(GameApiService::class.java).getResumeDetails()!!
}
