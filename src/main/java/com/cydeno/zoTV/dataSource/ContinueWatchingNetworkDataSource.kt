/*
 * Fetches the continue-watching list from the server through ApiService, and callServerApi wraps
 * the outcome in a ResultWrapper for the caller.
 */
package com.cydeno.zoTV.dataSource

import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.coroutines.callServerApi
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.utils.ApiService

class ContinueWatchingNetworkDataSource(
    val apiService: ApiService
) {
    suspend fun getRemoteData(): ResultWrapper<ContinueWatchingResponse> {
        return callServerApi {
            apiService.getContinueWatching()
        }
    }
}
