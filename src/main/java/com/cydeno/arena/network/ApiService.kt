/*
 * Declares the Retrofit endpoints for arena tournaments as suspend functions, each returning a
 * Retrofit Response that wraps a model. GET calls carry their inputs as query parameters such as
 * tournamentId, page or tab, and POST calls send a request object as the body. Callers get an
 * implementation from MainApiModule.getApiService, as ArenaPrizesViewModel does, and run the calls
 * from a coroutine. Several endpoints come in pairs, a plain one and an SPT one: detail and
 * detailSPT, leaderboard and leaderboardSPT, home and home_v2.
 */
package com.cydeno.arena.network

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.arena.data.Arena
import com.cydeno.arena.data.ArenaDetailsRequest
import com.cydeno.arena.data.ArenaHomeRequest
import com.cydeno.arena.data.ArenaHomeResponse
import com.cydeno.arena.data.ArenaLeaderBoard
import com.cydeno.arena.data.ArenaPastDetailsRequestBody
import com.cydeno.arena.data.ArenaRules
import com.cydeno.arena.data.ArenaSPTHomeRequest
import com.cydeno.arena.data.PastTournamentDetail
import com.cydeno.arena.data.PastTournamentList
import com.cydeno.arena.data.TournamentDetail
import com.cydeno.arena.data.TournamentPrizes
import com.cydeno.arena.data.TournamentStatus
import com.cydeno.arena.data.TournamentStatusRequest
import com.cydeno.arena.singlePlayerTournament.data.SPTHomeResponse
import com.cydeno.arena.singlePlayerTournament.models.ArenaDetailsSPT
import com.cydeno.arena.singlePlayerTournament.models.ArenaMyTournamentData
import com.cydeno.arena.singlePlayerTournament.models.ArenaSPTLeaderboard
import com.cydeno.arena.singlePlayerTournament.models.CodeAuthRequest
import com.cydeno.arena.singlePlayerTournament.models.CodeAuthResponse
import com.cydeno.arena.singlePlayerTournament.models.SPTPlayNowData
import com.cydeno.arena.singlePlayerTournament.models.SPTPlayNowRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * Paged through the page query; getSptLeaderboard takes the same parameters but uses another
     * path and model.
     */
    @GET("arena/zo-app/tournament/leaderboard")
    suspend fun getLeaderboard(@Query("tournamentId") tournamentId: String, @Query("page") page: Int): Response<ArenaLeaderBoard>

    /**
     * The whole Arena object is sent as the body, and the reply model is EmptyResponseModel, so
     * callers can judge only the response itself.
     */
    @POST("arena/zo-app/tournament/registerNow")
    suspend fun registerNow(@Body arena: Arena): Response<EmptyResponseModel>

    @GET("arena/zo-app/tournament/rules")
    suspend fun getRules(@Query("tournamentId") tournamentId: String): Response<ArenaRules>

    /**
     * This read is a POST, so its inputs travel in the TournamentStatusRequest body rather than in
     * the query.
     */
    @POST("arena/zo-app/tournament/status")
    suspend fun getTournamentStatus(@Body request: TournamentStatusRequest): Response<TournamentStatus>

    /**
     * Takes the same ArenaDetailsRequest as getTournamentDetail but returns the single-player
     * model ArenaDetailsSPT.
     */
    @POST("arena/zo-app/tournament/detailSPT")
    suspend fun getSptDetails(@Body request: ArenaDetailsRequest): Response<ArenaDetailsSPT>

    @POST("arena/zo-app/tournament/playNow")
    suspend fun playNow(@Body request: SPTPlayNowRequest): Response<SPTPlayNowData>


    @POST("arena/zo-app/tournament/detail")
    suspend fun getTournamentDetail(@Body request: ArenaDetailsRequest): Response<TournamentDetail>

    @GET("arena/zo-app/tournament/prizes")
    suspend fun getPrizes(@Query("tournamentId") tournamentId: String): Response<TournamentPrizes>

    /**
     * tab is passed through as a raw string, so any value the caller gives reaches the request
     * unchanged.
     */
    @GET("arena/zo-app/user/myTournaments")
    suspend fun getMyTournaments(@Query("tab") tab: String, @Query("page") page: Int): Response<ArenaMyTournamentData>

    @GET("arena/zo-app/tournament/leaderboardSPT")
    suspend fun getSptLeaderboard(@Query("tournamentId") tournamentId: String, @Query("page") page: Int): Response<ArenaSPTLeaderboard>

    @POST("arena/zo-app/tournament/home")
    suspend fun getHome(@Body request: ArenaHomeRequest): Response<ArenaHomeResponse>

    @GET("arena/zo-app/user/past-tournaments")
    suspend fun getPastTournaments(@Query("page") page: Int): Response<PastTournamentList>

    @POST("arena/zo-app/user/codeAuth")
    suspend fun authenticateCode(@Body request: CodeAuthRequest): Response<CodeAuthResponse>

    @POST("arena/zo-app/tournament/home_v2")
    suspend fun getSptHome(@Body request: ArenaSPTHomeRequest): Response<SPTHomeResponse>

    /**
     * Uses the past-tournament path, unlike getPastTournaments, which lists past tournaments under
     * the user path by page.
     */
    @POST("arena/zo-app/past-tournament/detail")
    suspend fun getPastTournamentDetail(@Body body : ArenaPastDetailsRequestBody): Response<PastTournamentDetail>
}
