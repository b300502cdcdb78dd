/*
 * Retrofit endpoints for the zo-play home list, single-rail refresh and game tabs. Each suspend
 * call returns the raw Response, so callers must check the status and body themselves.
 */
package com.velvonix.tictokgame.zoPlay.allGames

import android.os.Build
import com.velvonix.tictokgame.zoPlay.models.network.ApiResponse
import com.velvonix.tictokgame.zoPlay.models.network.GameTabs
import com.velvonix.tictokgame.zoPlay.models.network.RowUpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiService {

    @Headers(
        "@:os_version",
        "ENCRYPT:NON_ENCRYPT",
    )
    /**
     * os_version defaults to the device SDK level as a string, for example "34".
     */
    @GET("config_service/zo-play/v2/list")
    suspend fun getHomeData(
        @Query("pageType") pageType: String,
        @Header("os_version") os: String = Build.VERSION.SDK_INT.toString()
    ): Response<ApiResponse>

    /**
     * Fetches one rail by railId for the given pageType.
     */
    @GET("config_service/zo-play/rails")
    suspend fun getRailUpdate(
        @Query("railId") railId: String,
        @Query("pageType") pageType: String
    ): Response<RowUpdateResponse>

    @GET("config_service/zo-play/game_tabs")
    suspend fun getGameTabs(): Response<GameTabs>
}
