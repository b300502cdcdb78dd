/*
 * Sends GET and POST requests to a caller-supplied URL through the shared ApiService, and
 * callServerApi wraps each response as a ResultWrapper carrying a JsonObject.
 */
package com.velvonix.tictokgame.webViewFolder

import retrofit2.Response
import com.velvonix.tictokgame.remote.ApiService
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.velvonix.tictokgame.remote.retrofit.MainApiModule

import kotlinx.serialization.json.JsonObject

class WebViewApiRepository {

    /**
     * Fetched once per repository instance from the MainApiModule singleton.
     */
    private val apiService = MainApiModule.instance.getApiService(ApiService::class.java)

    suspend fun makeGetCall(url: String): ResultWrapper<JsonObject> {
        return callServerApi {
            // The cast makes callServerApi's result typed as JsonObject.
            apiService.getFromUrl(url = url) as Response<JsonObject>
        }
    }

    suspend fun makePostCall(url: String, body: String): ResultWrapper<JsonObject> {
        return callServerApi {
            apiService.postToUrl(url = url, body = body) as Response<JsonObject>
        }
    }

}
