/*
 * Declares the Retrofit endpoints for team tournaments: past events, team selection and switching,
 * join codes, purchases, starting games, score submission, leaderboards, prize breakups and
 * themes. Every method is a suspend call returning a Response, so HTTP error codes arrive as
 * unsuccessful responses rather than exceptions, and callers must check them. Most methods add a
 * static ENCRYPT header set to ENCRYPT or NON_ENCRYPT, and a few also add x-app-header. Several
 * paths are declared twice with different headers or result types, so one endpoint can be decoded
 * into different models.
 */
package com.cydeno.gt.remote

import android.os.Build

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.gt.model.PastTournamentResponse
import com.cydeno.gt.model.PaymentCompleteResponse
import com.cydeno.gt.model.PlayNowData
import com.cydeno.gt.model.SaveGameScoreApiBody
import com.cydeno.gt.model.SaveGameScoreApiResponse
import com.cydeno.gt.model.SaveHackDataRequestBody
import com.cydeno.gt.model.ServerPlayNowRequest
import com.cydeno.gt.model.ServerPlayNowResponse
import com.cydeno.gt.model.TeamBattleModel
import com.cydeno.gt.model.TeamBattleRequestModel
import com.cydeno.gt.model.TeamBattleSelection
import com.cydeno.gt.model.TeamSwitchResultResponse
import com.cydeno.gt.model.TeamsApiResponse
import com.cydeno.gt.model.TournamentPaymentBody
import com.cydeno.gt.model.TournamentTheme
import com.cydeno.gt.model.UserTeamSelected
import com.cydeno.gt.mts.model.DetailsApiResponseWrapper
import com.cydeno.gt.ui.teamInfo.repository.dataSource.MatchLeaderBoard
import com.cydeno.gt.ui.viewmodel.TeamSelectionResponse
import com.cydeno.mts.model.MTSPastTournamentModel
import com.cydeno.mts.model.MTSPrizeBreakupModel
import com.cydeno.mts.model.MTSTournamentModel
import com.cydeno.mts.viewModel.TournamentType

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Same path as getMTSPastTournaments, which also sends a format query and no ENCRYPT header.
     */
    @GET("world_war/team_tour/v2/pastTournaments")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getPastTournaments(@Query("pageNumber") pageNumber: Int): Response<PastTournamentResponse>

    @GET("world_war/team_tour/v2/selectTeam")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getTeamSelection(@Query("tournamentId") tournamentId: Int): Response<TeamBattleSelection>

    /**
     * Unlike the lookups around it, this GET asks for ENCRYPT:ENCRYPT.
     */
    @GET("world_war/team_tour/v2/startGame")
    @Headers("ENCRYPT:ENCRYPT")
    suspend fun startGame(@Query("tournamentId") tournamentId: Int): Response<PlayNowData>


    /**
     * Uses the gameserver path prefix instead of world_war like the other endpoints.
     */
    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("gameserver/games/preDataRecord")
    suspend fun recordPreData(@Body body: SaveHackDataRequestBody): Response<EmptyResponseModel>

    @Headers("ENCRYPT:ENCRYPT")
    @POST("world_war/team_tour/v2/gamePlatformStartGame")
    suspend fun startPlatformGame(@Body body: ServerPlayNowRequest): Response<ServerPlayNowResponse>

    /**
     * cachedComponentIds is sent as one string value. getMtsTournamentDetails calls the same path
     * without it or any header and decodes a different model.
     */
    @GET("world_war/team_tour/v2/tournamentDetails")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getTournamentTeams(@Query("tournamentId") tournamentId: Int, @Query("cachedComponentIds") cachedComponentIds: String): Response<TeamsApiResponse>

    @GET("world_war/team_tour/v2/switchTeam")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun switchTeam(@Query("matchId") matchId: Int): Response<TeamSwitchResultResponse>

    /**
     * Carries x-app-header alongside the ENCRYPT header; purchaseTournament and submitScore do the
     * same.
     */
    @Headers("ENCRYPT:NON_ENCRYPT", "x-app-header:x-app-include")
    @POST("world_war/team_tour/v2/setTeam")
    suspend fun setTeam(@Body body: UserTeamSelected): Response<TeamSelectionResponse>

    /**
     * format defaults to TournamentType.MTS.type, so callers normally pass only the page number.
     */
    @GET("world_war/team_tour/v2/pastTournaments")
    suspend fun getMTSPastTournaments(@Query("pageNumber") pageNumber: Int, @Query("format") format: String = TournamentType.MTS.type): Response<MTSPastTournamentModel>

    @GET("world_war/team_tour/v2/validateJoinCode")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun validateJoinCode(@Query("tournamentId") tournamentId: Int, @Query("code") code: String): Response<EmptyResponseModel>

    @Headers("ENCRYPT:NON_ENCRYPT", "x-app-header:x-app-include")
    @POST("world_war/team_tour/v2/purchase")
    suspend fun purchaseTournament(@Body body: TournamentPaymentBody): Response<PaymentCompleteResponse>

    /**
     * The sc_ha token is supplied per call as a dynamic header, and it is sent together with a
     * static header named @ whose value is sc_ha, the same pattern getTeamTournament uses for
     * os_version.
     */
    @Headers("@:sc_ha", "ENCRYPT:ENCRYPT", "x-app-header:x-app-include")
    @POST("world_war/team_tour/v2/submitScore")
    suspend fun submitScore(@Header("sc_ha") token: String, @Body body: SaveGameScoreApiBody): Response<SaveGameScoreApiResponse>

    /**
     * tournamentId is substituted into the URL path segment, not sent as a query parameter.
     */
    @GET("world_war/team_tour/tournaments/{tournamentId}/prize_breakup")
    suspend fun getPrizeBreakup(@Path("tournamentId") tournamentId: Int): Response<MTSPrizeBreakupModel>

    /**
     * skip and take are passed through unchanged for paging, and teamId is a String while
     * tournamentId is an Int.
     */
    @GET("world_war/team_tour/v2/fetchMatchLeaderboard")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getMatchLeaderboard(
        @Query("tournamentId") tournamentId: Int,
        @Query("teamId") teamId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Response<MatchLeaderBoard>

    @GET("world_war/team_tour/v2/fetchThemes")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun fetchThemes(): Response<TournamentTheme>


    @GET("world_war/team_tour/v2/tournamentDetails")
    suspend fun getMtsTournamentDetails(
        @Query("tournamentId") tournamentId: Int
    ): Response<DetailsApiResponseWrapper.MtsDetailsApiResponse>

    /**
     * Same endpoint as getMatchLeaderboard, but it sends no ENCRYPT header and decodes into
     * MtsLeaderboardApiResponse.
     */
    @GET("world_war/team_tour/v2/fetchMatchLeaderboard")
    suspend fun getMtsLeaderboard(
        @Query("tournamentId") tournamentId: Int,
        @Query("teamId") teamId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
    ): Response<DetailsApiResponseWrapper.MtsLeaderboardApiResponse>

    /**
     * fetchAllTournaments and getTeamTournament post to the same path with the same body type, and
     * they differ only in headers and result model.
     */
    @POST("world_war/team_tour/fetchAllTournaments/v3")
    suspend fun fetchAllTournaments(@Body body: TeamBattleRequestModel): Response<MTSTournamentModel>

    /**
     * os_version defaults to the device SDK level as text, for example "34" on Android 14, and it
     * is evaluated on each call.
     */
    @Headers("@:os_version", "ENCRYPT:NON_ENCRYPT")
    @POST("world_war/team_tour/fetchAllTournaments/v3")
    suspend fun getTeamTournament(@Body body: TeamBattleRequestModel, @Header("os_version") os: String = Build.VERSION.SDK_INT.toString(),): Response<TeamBattleModel>
}
