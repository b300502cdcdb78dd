/*
 * Retrofit interface with two suspend search endpoints, one for the search tab configuration and
 * one for a global text search, each returning the raw Retrofit Response.
 */
package com.velvonix.tictokgame.zoPlay.search.network

import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.search.models.ZoPlaySearchConfigResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiService {
    @GET("config_service/v2/search/tabs")
    suspend fun fetchSearchTabs(): Response<ZoPlaySearchConfigResponseModel>


    /**
     * The text is sent as the URL-encoded search query parameter, along with a fixed ENCRYPT
     * header.
     */
    @GET("config_service/v3/globalSearch")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun globalSearch(@Query("search") searchText: String): Response<ApiResponse>
}
