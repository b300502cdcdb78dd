/*
 * Declares the leaderboard HTTP endpoints for Retrofit. Each suspend method issues one GET request
 * and returns a Response wrapping its model, so callers check the status and body themselves.
 * Calls that target a single leaderboard or category put the id in the URL path; the central page,
 * category listing, won leaderboard and winnings calls send their ids as query parameters.
 */
package com.cydeno.leaderboard.remote

import com.cydeno.leaderboard.ui.models.AllLeaderBoardsData
import com.cydeno.leaderboard.ui.models.CentralLeaderboardApiResponse
import com.cydeno.leaderboard.ui.models.DetailedLeaderboardData
import com.cydeno.leaderboard.ui.models.LeaderInfoData
import com.cydeno.leaderboard.ui.models.LeaderboardParticipantData
import com.cydeno.leaderboard.ui.models.MyWinningsData
import com.cydeno.leaderboard.ui.models.MyWinningsLeaderboardData
import com.cydeno.leaderboard.ui.models.PrizeBreakupData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("leaderboard/leaderboard/{leaderBoardId}/info")
    suspend fun getLeaderBoardInfo(@Path("leaderBoardId") leaderBoardId: String): Response<LeaderInfoData>

    @GET("leaderboard/leaderboard/{leaderBoardId}/prize_breakup")
    suspend fun getPrizeBreakup(@Path("leaderBoardId") leaderBoardId: String): Response<PrizeBreakupData>

    /**
     * The page index goes out as ?page=N, so callers fetch participants one page at a time, for
     * example page=2 for the third page if indexing starts at zero.
     */
    @GET("leaderboard/leaderboard/{leaderBoardId}/participants")
    suspend fun getParticipants(
        @Path("leaderBoardId") leaderBoardId: String, @Query("page") pageIndex: Int
    ): Response<LeaderboardParticipantData>

    /**
     * This uses the same paging and response model as getParticipants, but under the
     * wonleaderboard sub-path.
     */
    @GET("leaderboard/leaderboard/{leaderBoardId}/wonleaderboard/participants")
    suspend fun getWonParticipants(
        @Path("leaderBoardId") leaderBoardId: String, @Query("page") pageIndex: Int
    ): Response<LeaderboardParticipantData>

    /**
     * Unlike the per-leaderboard calls above, the id here is sent as the leaderboardId query
     * parameter rather than as a path segment.
     */
    @GET(ApiConstant.WONLEADERBOARD)
    suspend fun getWonLeaderboard(@Query("leaderboardId") leaderboardId: String): Response<MyWinningsLeaderboardData>

    @GET("leaderboard/central_page")
    suspend fun getCentralPage(@Query("tabId") tabId: String): Response<CentralLeaderboardApiResponse>

    @GET("leaderboard/category/{templateId}")
    suspend fun getDetailedLeaderboard(@Path("templateId") templateId: String): Response<DetailedLeaderboardData>

    @GET("leaderboard/category/all")
    suspend fun getAllLeaderboards(
        @Query("formatId") formatId: String,
        @Query("typeId") typeId: String
    ): Response<AllLeaderBoardsData>

    @GET("leaderboard/winning/my_winnings")
    suspend fun getMyWinnings(
        @Query("templateId") templateId: String? = null,
        @Query("formatId") formatId: String? = null,
        @Query("typeId") typeId: String? = null
    ): Response<MyWinningsData>
}
