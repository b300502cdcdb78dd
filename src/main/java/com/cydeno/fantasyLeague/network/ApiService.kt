/*
 * Declares the fantasy backend's endpoints as Retrofit suspend functions, so they must be called
 * from a coroutine. Each returns a Response wrapper, so a non-2xx reply does not throw, and
 * callers must check isSuccessful and read the body or error body themselves; network failures
 * still throw. Every path comes from ApiConst. Reads mostly use GET with query parameters. Home,
 * my contests, contest-detail tabs, the contest list, private-contest creation, team creation and
 * joining send a request body by POST, and team update uses PUT.
 */
package com.cydeno.fantasyleague.network

import com.cydeno.fantasyleague.contest.ContestListResponseModel
import com.cydeno.fantasyleague.contest.ContestRequestModel
import com.cydeno.fantasyleague.contest.MyContestRequestModel
import com.cydeno.fantasyleague.contest.MyContestResponseModel
import com.cydeno.fantasyleague.contestTab.ContestTabResponseModel
import com.cydeno.fantasyleague.createTeam.CreateTeamResponseModel
import com.cydeno.fantasyleague.model.CardsListData
import com.cydeno.fantasyleague.model.ContestConfigData
import com.cydeno.fantasyleague.model.ContestCreatedModel
import com.cydeno.fantasyleague.model.ContestDetailsData
import com.cydeno.fantasyleague.model.ContestDetailsRequestModel
import com.cydeno.fantasyleague.model.CreateContestRequestModel
import com.cydeno.fantasyleague.model.CreateTeamResponseBody
import com.cydeno.fantasyleague.model.FantasyPrizesData
import com.cydeno.fantasyleague.model.HomeResponse
import com.cydeno.fantasyleague.model.HowToPlayData
import com.cydeno.fantasyleague.model.HowToPlayTabsData
import com.cydeno.fantasyleague.model.LeaderBoardData
import com.cydeno.fantasyleague.model.MatchFilterResponse
import com.cydeno.fantasyleague.model.MatchStats
import com.cydeno.fantasyleague.model.MyMatchesData
import com.cydeno.fantasyleague.model.PrizesStratData
import com.cydeno.fantasyleague.model.SportsResponse
import com.cydeno.fantasyleague.model.TeamPreviewResponseModel
import com.cydeno.fantasyleague.model.TeamsResponseModel
import com.cydeno.fantasyleague.model.requestBody.CreateTeamRequestBody
import com.cydeno.fantasyleague.model.requestBody.HomeRequestBody
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_DETAILS_TAB
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_LEADERBOARD
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_PRIZES
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_TAB
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_TABS
import com.cydeno.fantasyleague.network.ApiConst.CONTEST_TEAM
import com.cydeno.fantasyleague.network.ApiConst.CREATE_PRIVATE_CONTEST
import com.cydeno.fantasyleague.network.ApiConst.CREATE_USER_TEAM
import com.cydeno.fantasyleague.network.ApiConst.FANTASY_HOME
import com.cydeno.fantasyleague.network.ApiConst.FANTASY_SPORTS
import com.cydeno.fantasyleague.network.ApiConst.HOW_TO_PLAY
import com.cydeno.fantasyleague.network.ApiConst.JOIN_CONTEST
import com.cydeno.fantasyleague.network.ApiConst.MATCHES
import com.cydeno.fantasyleague.network.ApiConst.MATCH_FILTERS
import com.cydeno.fantasyleague.network.ApiConst.MATCH_STATS
import com.cydeno.fantasyleague.network.ApiConst.MY_CONTESTS
import com.cydeno.fantasyleague.network.ApiConst.MY_MATCHES
import com.cydeno.fantasyleague.network.ApiConst.MY_MATCH_STATE_TAB
import com.cydeno.fantasyleague.network.ApiConst.MY_TEAMS
import com.cydeno.fantasyleague.network.ApiConst.POINTS_BREAKUP
import com.cydeno.fantasyleague.network.ApiConst.PRIVATE_CONTEST_CONFIG
import com.cydeno.fantasyleague.network.ApiConst.PRIVATE_CONTEST_PRIZE_STRATS
import com.cydeno.fantasyleague.network.ApiConst.USER_TEAM_CREATION
import com.cydeno.fantasyleague.paymentPopUp.JoinContestRequestModel
import com.cydeno.fantasyleague.paymentPopUp.JoinContestResponseModel
import com.cydeno.fantasyleague.playerInfo.PointsBreakupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ApiService {

    /**
     * Home data is requested by POST with a body rather than by GET with query parameters.
     */
    @POST(FANTASY_HOME)
    suspend fun getHome(
        @Body body: HomeRequestBody
    ): Response<HomeResponse>

    @GET(FANTASY_SPORTS)
    suspend fun getSports(): Response<SportsResponse>

    /**
     * Shares the FANTASY_SPORTS path with getSports. Only the sportId query and the
     * HowToPlayTabsData response type set it apart.
     */
    @GET(FANTASY_SPORTS)
    suspend fun getHowToPlayTabs(
        @Query("sportId") sportId: Int,
    ): Response<HowToPlayTabsData>

    @GET(HOW_TO_PLAY)
    suspend fun getHowToPlay(
        @Query("sportId") sportId: Int,
    ): Response<HowToPlayData>

    /**
     * Both ids are required and are sent as matchId and sportId query parameters.
     */
    @GET(USER_TEAM_CREATION)
    suspend fun getUserTeamCreation(
        @Query("matchId") matchId: Int,
        @Query("sportId") sportId: Int,
    ): Response<CreateTeamResponseModel>

    /**
     * Create and update hit the same path with the same body type, and only the HTTP method
     * separates them. This one uses POST; updateUserTeam below uses PUT.
     */
    @POST(CREATE_USER_TEAM)
    suspend fun createUserTeam(
        @Body body: CreateTeamRequestBody
    ): Response<CreateTeamResponseBody>

    @PUT(CREATE_USER_TEAM)
    suspend fun updateUserTeam(
        @Body body: CreateTeamRequestBody
    ): Response<CreateTeamResponseBody>

    @POST(MY_CONTESTS)
    suspend fun getMyContests(
        @Body body: MyContestRequestModel
    ): Response<MyContestResponseModel>

    @POST(CONTEST_DETAILS_TAB)
    suspend fun getContestDetailsTabs(
        @Body body: ContestDetailsRequestModel
    ): Response<ContestDetailsData>

    /**
     * The page query is always sent. Retrofit leaves out a query parameter whose value is null, so
     * with the default contestId the request carries no contestId at all.
     */
    @GET(MY_TEAMS)
    suspend fun getMyTeams(
        @Query("sportId") sportId: Int,
        @Query("matchId") matchId: Int,
        @Query("page") page: Int,
        @Query("contestId") contestId: Int? = null
    ): Response<TeamsResponseModel>

    /**
     * Returns the contest tabs for a single match, keyed only by matchId.
     */
    @GET(CONTEST_TAB)
    suspend fun getContestTabs(
        @Query("matchId") matchId: Int,
    ): Response<ContestTabResponseModel>
    @GET(PRIVATE_CONTEST_CONFIG)
    suspend fun getPrivateContestConfig(
        @Query("matchId") matchId: Int,
    ): Response<ContestConfigData>
    /**
     * The Double values are written with their toString form, so a contestSize of 5 goes out as
     * contestSize=5.0 and a ticketPrice of 10 as ticketPrice=10.0.
     */
    @GET(PRIVATE_CONTEST_PRIZE_STRATS)
    suspend fun getPrivateContestPrizeDistStrats(
        @Query("matchId") matchId: Int,
        @Query("ticketPrice") ticketPrice: Double,
        @Query("contestSize") contestSize: Double

    ): Response<PrizesStratData>

    /**
     * Sends the private contest definition in the request body and gets back a
     * ContestCreatedModel.
     */
    @POST(CREATE_PRIVATE_CONTEST)
    suspend fun createPrivateContest(
        @Body body: CreateContestRequestModel
    ): Response<ContestCreatedModel>

    /**
     * Uses CONTEST_TABS, whose value is the contests list path, not CONTEST_TAB.
     */
    @POST(CONTEST_TABS)
    suspend fun getContests(
        @Body body: ContestRequestModel
    ): Response<ContestListResponseModel>

    /**
     * All four parameters are required. The page query lets callers fetch the leaderboard in
     * chunks, and userTeamCount is sent with every page.
     */
    @GET(CONTEST_LEADERBOARD)
    suspend fun getContestLeaderboard(
        @Query("contestId") contestId: Int,
        @Query("matchId") matchId: Int,
        @Query("page") page: Int,
        @Query("userTeamCount") userTeamCount: Int,
    ): Response<LeaderBoardData>

    /**
     * Prize data is scoped by both the contest and the match.
     */
    @GET(CONTEST_PRIZES)
    suspend fun getContestPrize(
        @Query("contestId") contestId: Int,
        @Query("matchId") matchId: Int
    ): Response<FantasyPrizesData>

    /**
     * Returns the same CardsListData type as getMyMatches, so both lists can be parsed into one
     * model.
     */
    @GET(MATCHES)
    suspend fun getMatches(
        @Query("sportId") sportId: Int,
        @Query("tournamentId") tournamentId: Int
    ): Response<CardsListData>

    /**
     * The body is sent to the v2 join path from ApiConst.
     */
    @POST(JOIN_CONTEST)
    suspend fun joinContest(
        @Body body: JoinContestRequestModel
    ): Response<JoinContestResponseModel>

    /**
     * Takes only sportId. The response type is MyMatchesData.
     */
    @GET(MY_MATCH_STATE_TAB)
    suspend fun getMyMatchStatesTab(
        @Query("sportId") sportId: Int
    ): Response<MyMatchesData>

    /**
     * Both sportId and matchTabId are required, so a tab id must be known before this call can be
     * made.
     */
    @GET(MY_MATCHES)
    suspend fun getMyMatches(
        @Query("sportId") sportId: Int,
        @Query("matchTabId") matchTabId: Int,
    ): Response<CardsListData>

    /**
     * Returns the same MatchStats type that getContestStats uses.
     */
    @GET(MATCH_STATS)
    suspend fun getMatchStats(
        @Query("matchId") matchId: Int
    ): Response<MatchStats>

    @GET(MATCH_FILTERS)
    suspend fun getMatchFilters(
        @Query("sportId") sportId: Int,
    ): Response<MatchFilterResponse>

    /**
     * Fetches one contest team by its contestTeamId for preview.
     */
    @GET(CONTEST_TEAM)
    suspend fun getContestTeam(
        @Query("contestTeamId") contestTeamId: Int
    ): Response<TeamPreviewResponseModel>

    /**
     * Written with the qualified ApiConst name because CONTEST_STATS is not imported. It returns
     * the same MatchStats type as getMatchStats, narrowed by contestId.
     */
    @GET(ApiConst.CONTEST_STATS)
    suspend fun getContestStats(
        @Query("matchId") matchId: Int,
        @Query("contestId") contestId: Int
    ): Response<MatchStats>

    /**
     * Points are looked up per match player within a given match.
     */
    @GET(POINTS_BREAKUP)
    suspend fun getPointsBreakup(
        @Query("matchPlayerId") matchPlayerId: Int,
        @Query("matchId") matchId: Int
    ): Response<PointsBreakupResponse>
}
