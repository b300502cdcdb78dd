/*
 * Declares the Retrofit endpoints, whose relative paths come from ApiConst and resolve against the
 * Retrofit instance's base URL. Every method is a suspend function returning Response<T>, so a
 * non-2xx status arrives as a Response for the caller to check rather than as a thrown HTTP
 * exception. Query parameters become URL parameters, and each body object is serialized by the
 * configured converter.
 */
package com.cydeno.rankKings.network

import com.cydeno.rankKings.createTeam.CreateTeam
import com.cydeno.rankKings.matchStats.MatchStatsResponse
import com.cydeno.rankKings.model.CardsListData
import com.cydeno.rankKings.model.ContestDataModel
import com.cydeno.rankKings.model.ContestDetailsRequestBody
import com.cydeno.rankKings.model.HomeDataModel
import com.cydeno.rankKings.model.HomeRequestBody
import com.cydeno.rankKings.model.HowToPlayData
import com.cydeno.rankKings.model.MatchDataModel
import com.cydeno.rankKings.model.MatchFilterResponse
import com.cydeno.rankKings.model.MyMatchesData
import com.cydeno.rankKings.model.PrizesPageObject
import com.cydeno.rankKings.payment.JoinContestRequestBody
import com.cydeno.rankKings.payment.JoinContestResponse
import com.cydeno.rankKings.rankPlayer.EditTeamRequestBody
import com.cydeno.rankKings.rankPlayer.EditTeamResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {

    /**
     * cachedComponentIds is one String, so callers must join multiple ids themselves. Because it
     * is non-null, the parameter is always sent.
     */
    @GET(ApiConst.PRIZES)
    suspend fun getPrizes(
        @Query("contestId") contestId: Int,
        @Query("matchId") matchId: Int,
        @Query("cachedComponentIds") cachedComponentIds: String
    ): Response<PrizesPageObject>

    /**
     * The team is replaced through PUT, with the whole EditTeamRequestBody as the payload.
     */
    @PUT(ApiConst.UPDATE_TEAM)
    suspend fun updateTeam(
        @Body body: EditTeamRequestBody
    ): Response<EditTeamResponse>

    @GET(ApiConst.MATCH_FILTERS)
    suspend fun getMatchFilters(): Response<MatchFilterResponse>

    @GET(ApiConst.MY_MATCHES_STATE)
    suspend fun getMyMatchStates(): Response<MyMatchesData>

    /**
     * Here matchId comes before contestId, the reverse of getPrizes. Both are Int, so a swapped
     * call still compiles.
     */
    @GET(ApiConst.USER_TEAM_CREATION)
    suspend fun getUserTeamCreation(
        @Query("matchId") matchId: Int,
        @Query("contestId") contestId: Int
    ): Response<CreateTeam>

    /**
     * Home data is fetched with POST because its inputs travel in HomeRequestBody rather than as
     * query parameters.
     */
    @POST(ApiConst.HOME)
    suspend fun getHome(@Body body: HomeRequestBody): Response<HomeDataModel>

    @GET(ApiConst.CONTEST_TABS)
    suspend fun getContestTabs(@Query("matchId") matchId: Int): Response<MatchDataModel>

    @POST(ApiConst.CONTEST_DETAILS)
    suspend fun getContestDetails(@Body body: ContestDetailsRequestBody): Response<ContestDataModel>

    @GET(ApiConst.MATCH_STATS)
    suspend fun getMatchStats(@Query("matchId") matchId: Int): Response<MatchStatsResponse>

    @GET(ApiConst.HOW_TO_PLAY)
    suspend fun getHowToPlay(@Query("cachedComponentIds") cachedComponentIds: String): Response<HowToPlayData>

    @POST(ApiConst.JOIN_CONTEST)
    suspend fun joinContest(@Body body: JoinContestRequestBody): Response<JoinContestResponse>

    /**
     * matchTabId selects which my-matches tab's cards are returned.
     */
    @GET(ApiConst.MY_MATCHES)
    suspend fun getMyMatches(@Query("matchTabId") matchTabId: Int): Response<CardsListData>
}
