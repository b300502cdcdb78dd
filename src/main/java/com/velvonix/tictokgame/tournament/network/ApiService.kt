/*
 * Retrofit contract for the esports endpoints, with paths relative to the client's base URL. Each
 * call is a suspend function that returns a Response wrapper, so HTTP error codes reach the caller
 * as a Response rather than an exception. The caller checks isSuccessful and reads the body, which
 * many calls declare as nullable. Paged lists take pageNo, and lobby and match calls are keyed by
 * Int ids.
 */
package com.velvonix.tictokgame.tournament.network

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.tournament.model.ChangeGameIdReq
import com.velvonix.tictokgame.tournament.model.EsportsGameIdModel
import com.velvonix.tictokgame.tournament.model.EsportsHomeData
import com.velvonix.tictokgame.tournament.model.EsportsLobbyMatchDetails
import com.velvonix.tictokgame.tournament.model.EsportsMyContest
import com.velvonix.tictokgame.tournament.model.EsportsMyLobby
import com.velvonix.tictokgame.tournament.model.EsportsPastContest
import com.velvonix.tictokgame.tournament.model.EsportsPastContestDetail
import com.velvonix.tictokgame.tournament.model.EsportsReportUserReq
import com.velvonix.tictokgame.tournament.model.JoinLobbyReq
import com.velvonix.tictokgame.tournament.model.JoinMatchReq
import com.velvonix.tictokgame.tournament.model.JoinMatchRes
import com.velvonix.tictokgame.tournament.model.LobbyJoinOptionsResponse
import com.velvonix.tictokgame.tournament.model.PrizeListNewResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @GET("esports/userGameDetails")
    suspend fun getUserGameDetails(
        @Query("gameId") gameId: Int,
    ): Response<EsportsGameIdModel?>

    /**
     * The body type here is non-null, unlike most calls, but an error response still carries no
     * parsed body.
     */
    @GET("esports/liveMatchesList")
    suspend fun getLiveMatchesList(
        @Query("gameId") gameId: Int,
        @Query("pageNo") pageNo: Int,
    ): Response<EsportsHomeData>

    /**
     * playerCount is sent with matchId, so the returned prize list depends on the entered player
     * count as well as the match.
     */
    @GET("esports/prizeList")
    suspend fun getPrizeList(
        @Query("matchId") matchId: Int,
        @Query("playerCount") playerCount: Int,
        ): Response<PrizeListNewResponse?>

    @GET("esports/lobbyMatches")
    suspend fun getLobbyMatches(
        @Query("lobbyId") lobbyId: Int,
        @Query("pageNo") pageNo: Int,
    ): Response<EsportsLobbyMatchDetails?>

    @POST("esports/joinLobby")
    suspend fun joinLobby(@Body req: JoinLobbyReq) : Response<JoinMatchRes?>

    @POST("esports/joinMatch")
    suspend fun joinMatch(@Body req: JoinMatchReq) : Response<JoinMatchRes?>

    /**
     * The Kotlin parameter is named gameId, but its String value is sent as the filterType query
     * key.
     */
    @GET("esports/myMatches")
    suspend fun getMyMatches(
        @Query("pageNo") pageNo: Int,
        @Query("filterType") gameId: String,
    ): Response<EsportsMyContest?>

    /**
     * searchIndex is a Long query value sent on every page request alongside pageNo and gameId.
     */
    @GET("esports/pastMatches")
    suspend fun getPastMatches(
        @Query("pageNo") pageNo: Int,
        @Query("searchIndex") searchIndex: Long,
        @Query("gameId") gameId: Int
    ): Response<EsportsPastContest?>

    @GET("esports/matchResult")
    suspend fun getMatchResult(
        @Query("matchId") id: Int, @Query("pageNo") pageNo: Int,
    ): Response<EsportsPastContestDetail?>

    /**
     * The filterType argument is sent under the pageType query key.
     */
    @GET("esports/lobby")
    suspend fun getLobby(
        @Query("pageNo") pageNo: Int,
        @Query("pageType") filterType: String,
        @Query("gameId") gameId: Int,
    ): Response<EsportsMyLobby?>

    @GET("esports/lobbyJoinOptions")
    suspend fun getLobbyJoinOptions(
        @Query("lobbyId") lobbyId: Int,
    ): Response<LobbyJoinOptionsResponse>

    /**
     * Mutating calls post a JSON body and expect an EmptyResponseModel, so success is judged from
     * the Response status.
     */
    @POST("esports/updateUserGameId")
    suspend fun updateUserGameId(
        @Body req: ChangeGameIdReq
    ): Response<EmptyResponseModel?>

    @POST("esports/reportUser")
    suspend fun reportUser(
        @Body req: EsportsReportUserReq
    ): Response<EmptyResponseModel?>
}
