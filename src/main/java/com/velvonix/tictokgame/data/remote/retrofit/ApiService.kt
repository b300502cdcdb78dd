package com.velvonix.tictokgame.data.remote.retrofit

import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiResponse
import com.velvonix.tictokgame.callBreakTutorial.EndTutorialData
import com.velvonix.tictokgame.callBreakTutorial.EndTutorialRequestBody
import com.velvonix.tictokgame.callBreakTutorial.StartTutorialData
import com.velvonix.tictokgame.callBreakTutorial.StartTutorialRequestBody
import com.velvonix.tictokgame.cardCampaign.model.AllCardsData
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.PremiumInitiateCallId
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthRequestBody
import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthResponse
import com.velvonix.tictokgame.data.model.user.UpdateTokenRequest
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedGameData
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedRequestBody
import com.velvonix.tictokgame.liveops.GamifiedMissionRequestBody
import com.velvonix.tictokgame.liveops.GamifiedMissionResponse
import com.velvonix.tictokgame.model.FreshChatUserDetailResp
import com.velvonix.tictokgame.model.ReferLink
import com.velvonix.tictokgame.model.ReferLinkRequest
import com.velvonix.tictokgame.model.SubmitUserTimeLimitRequestBody
import com.velvonix.tictokgame.model.UpdateConsentRequestBody
import com.velvonix.tictokgame.model.chatRoom.ChatRoomSubmitActionRequestBody
import com.velvonix.tictokgame.model.winzostreak.AllMission
import com.velvonix.tictokgame.model.winzostreak.ClaimMission
import com.velvonix.tictokgame.model.winzostreak.JoinMission
import com.velvonix.tictokgame.model.winzostreak.CydenoStreakHomePageModel
import com.velvonix.tictokgame.model.winzostreak.Rule
import com.velvonix.tictokgame.spinner.SpinnerModel
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.BaaziBootResultsResponse
import com.velvonix.tictokgame.ui.baazi.gameConfig.results.DetailedPastResultResponse
import com.velvonix.tictokgame.ui.blockerBottomSheet.BlockerBottomSheetData
import com.velvonix.tictokgame.ui.donation.model.DonationApiResponse
import com.velvonix.tictokgame.ui.notificationCenter.NotificationActivityModel
import com.velvonix.tictokgame.ui.notificationCenter.NotificationActivityRequestModel
import com.velvonix.tictokgame.ui.promotion.model.data.DataPromotions
import com.velvonix.tictokgame.ui.review.RatingSubmitRequest
import com.velvonix.tictokgame.ui.transaction.model.data.ProvideFeebackResponse
import com.velvonix.tictokgame.ui.transaction.model.data.SubmitFeedbackRequest
import com.velvonix.tictokgame.ui.walletDrawer.WalletDrawerFreeTicketModel
import com.velvonix.tictokgame.wof.data.WofClaimRequest
import com.velvonix.tictokgame.wof.data.WofResponse
import com.cydeno.baazi.remote.data.ResumeUnityModel
import com.velvonix.tictokgame.spinner.model.SpinnerNewModel
import com.velvonix.tictokgame.cardCampaign.model.TransferCardAPIRequest
import com.velvonix.tictokgame.cardCampaign.model.TransferCardAPIResponseModel
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinCalendarData
import com.velvonix.tictokgame.checkinFeature.models.DailyCheckinUserProgress
import com.velvonix.tictokgame.data.model.RgNudgeAckModel
import com.velvonix.tictokgame.data.model.UpdateProfileResponse
import com.velvonix.tictokgame.restrictedApp.RestrictedListApiResponse
import com.velvonix.tictokgame.ui.donation.model.DonationPostRequestBody
import com.velvonix.tictokgame.ui.donation.model.DonationPostRequestResponse
import com.cydeno.user.userProfile.model.EditProfilePostModel
import okhttp3.ResponseBody
import retrofit2.http.HEAD
import retrofit2.http.Url
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's main Retrofit interface. Its members are the ones the app calls. A member without an
 * HTTP annotation has a path that no caller names; Retrofit rejects it when it is called.
 */
interface ApiService {
    suspend fun activateUser(): Response<EmptyResponseModel>

    /**
     * The home config: kycStatus is "1" on a new user's first request of the session, with the
     * device's architecture, the APK's and the device's performance tier.
     */
    @GET("config_service/zo-play/v2/fetchHomeConfig")
    suspend fun getHomeConfig(
        @Query("kycStatus") kycStatus: String,
        @Query("deviceArch") deviceArchitecture: String,
        @Query("apkArch") apkArchType: String,
        @Query("devicePerformance") devicePerformance: Int
    ): Response<com.velvonix.tictokgame.data.model.HomeConfigModel>

    /** A page of the notification centre under a filter type. */
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("filterType") filterType: String
    ): Response<com.velvonix.tictokgame.data.model.NotificationCenterModel>

    /** The launch config (promotions, loyalty levels, unseen count, what's new) for the app version the user had. */
    suspend fun getLaunchConfiguration(@Query("oldVersionCode") oldVersionCode: String?): Response<ConfigDataModel>

    /** The wallet balance with its breakup, VIP points and pass. */
    suspend fun fetchBalance(): Response<com.velvonix.tictokgame.data.model.WalletAmountResponse>

    /** The wallet balance (as fetchBalance), in Rx form. */
    fun getWalletBalance(): Observable<Response<com.velvonix.tictokgame.data.model.WalletAmountResponse>>

    /** The live-ops rail of the home screen. */
    suspend fun getLiveopsRail(): Response<com.velvonix.tictokgame.liveops.LiveopsDataModel>

    /** The live-ops rail of the ZoPlay home screen. */
    suspend fun getZoPlayLiveopsRail(): Response<com.velvonix.tictokgame.liveops.LiveopsDataModel>

    suspend fun authenticateThirdPartyGameWithFormat(
        format: String,
        url: String?,
        body: ThirdPartyGameAuthRequestBody
    ): Response<ThirdPartyGameAuthResponse>

    suspend fun autoLaunchSpinner(): Response<Unit>

    suspend fun claimFortuneWheelReward(wofClaimRequest: WofClaimRequest): Response<Unit>

    suspend fun claimMission(missionId: String): Response<ClaimMission>

    suspend fun endTutorial(body: EndTutorialRequestBody): Response<EndTutorialData>

    fun generateReferralLink(request: ReferLinkRequest): Single<ReferLink>

    @GET("cydeno_ab/app/frontend_experiments/user")
    suspend fun getAbTestingExperiments(): Response<ABTestingExperimentApiResponse>

    suspend fun getAppUpdateData(): Response<ApkInfoModel>

    suspend fun getBlockerConfig(payload: String): Response<BlockerBottomSheetData>

    suspend fun getCardCampaignDetails(): Response<AllCardsData>

    suspend fun getConfigData(): Response<ConfigDataModel>

    @GET("customer_care/getCustomUserDetails")
    suspend fun getCustomUserDetails(@Query("userId") userId: String): Response<FreshChatUserDetailResp>

    fun getDonationDetails(): Observable<Response<DonationApiResponse>>

    @GET("loyalty/freshChatConfig")
    suspend fun getFreshChatConfig(
        @Query("countryCode") countryCode: String,
        @Query("userId") userId: String
    ): Response<FreshChatUserDetailResp>

    suspend fun getDetailedPastResult(
        gameId: String,
        cursor: Int,
        challengeId: String
    ): Response<DetailedPastResultResponse>

    suspend fun getJoinedMissions(past: Boolean, page: Int, pageSize: Int): Response<AllMission>

    suspend fun getMissionContest(id: String): Response<Rule>

    suspend fun joinMission(missionId: String): Response<JoinMission>

    fun getNotificationActivities(
        page: Int,
        requestModel: NotificationActivityRequestModel
    ): Observable<Response<NotificationActivityModel>>

    suspend fun getPastMissions(page: Int, pageSize: Int): Response<AllMission>

    suspend fun getPastResults(
        gameId: String,
        nextPage: Int,
        filterId: Int,
        battleId: String?
    ): Response<BaaziBootResultsResponse>

    suspend fun getPromotions(): Response<DataPromotions>

    suspend fun getProvideFeedbackData(): Response<ProvideFeebackResponse>

    suspend fun getPublishedMissions(taskType: String, gameId: String?): Response<CydenoStreakHomePageModel>

    suspend fun getResumableGame(): Response<ResumeUnityModel>

    suspend fun getSpinnerConfig(): Response<SpinnerModel>

    suspend fun getUserFortune(fortuneId: String): Response<WofResponse>

    suspend fun getWalletDrawerFreeTickets(): Response<WalletDrawerFreeTicketModel>

    suspend fun initiateCall(body: PremiumInitiateCallId): Response<EmptyResponseModel>

    suspend fun newSpinClicked(): Response<Unit>

    suspend fun playNowGamifiedGame(body: GamifiedRequestBody): Response<GamifiedGameData>

    suspend fun purchaseMission(body: GamifiedMissionRequestBody): Response<GamifiedMissionResponse>

    suspend fun resetUnseenCount(): Response<Unit>

    suspend fun spinClicked(): Response<Unit>

    suspend fun startTutorial(body: StartTutorialRequestBody): Response<StartTutorialData>

    suspend fun submitChatRoomAction(body: ChatRoomSubmitActionRequestBody): Response<EmptyResponseModel>

    suspend fun submitFeedback(body: SubmitFeedbackRequest): Response<EmptyResponseModel>

    suspend fun submitRating(body: RatingSubmitRequest): Response<EmptyResponseModel>

    suspend fun submitTimeLimits(body: SubmitUserTimeLimitRequestBody): Response<Unit>

    suspend fun updateConsent(body: UpdateConsentRequestBody): Response<EmptyResponseModel>

    suspend fun updateDeviceToken(request: UpdateTokenRequest): Response<EmptyResponseModel>

    fun deductDonation(body: DonationPostRequestBody): Observable<Response<DonationPostRequestResponse>>

    @GET("feature_labs/dailyCheckin/getCalendar")
    suspend fun getDailyCheckinCalendar(@Query("days") days: IntArray): Response<DailyCheckinCalendarData>

    @GET("feature_labs/dailyCheckin/userprogress")
    suspend fun getDailyCheckinProgress(): Response<DailyCheckinUserProgress>

    @GET("loyalty/v2/blackListed")
    suspend fun getBlackListedApps(@Query("type") type: String): Response<RestrictedListApiResponse>

    suspend fun getSpinnerData(devicePerformance: Int): Response<SpinnerNewModel>

    suspend fun sendRgNudgeAck(body: RgNudgeAckModel): Response<EmptyResponseModel>

    suspend fun updateProfile(body: EditProfilePostModel): Response<UpdateProfileResponse>

    suspend fun transferCard(request: TransferCardAPIRequest): Response<TransferCardAPIResponseModel>

    /** The headers of the asset at [url] (a HEAD request). */
    @HEAD
    fun getAssetHeaders(@Url url: String): Single<Response<ResponseBody>>

    /** Claims the reward of a check-in day; the answer is the user's new progress. */
    @POST("feature_labs/dailyCheckin/claimReward")
    suspend fun claimDailyCheckinReward(
        @Body body: com.velvonix.tictokgame.checkinFeature.models.UserClaimInfo
    ): Response<DailyCheckinUserProgress>

    /** The chat room of the home screen. */
    suspend fun getChatRoomInfo(): Response<com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseWrapperModel>

    /** The boots of a game, by server mode and format. */
    suspend fun getGameBoot(
        gameId: Int,
        serverMode: String?,
        formatId: String?,
        eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameBootModel>

    /** The boots of a game split into section tabs. */
    suspend fun getGameBootWithTabs(
        gameId: Int,
        serverMode: String?,
        formatId: String?,
        eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameBootSectionTabModel>

    /** The static boot config of a game format. */
    suspend fun getStaticBootConfig(
        gameId: Int,
        formatId: String?,
        serverMode: String?,
        eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameStaticBootModel>

    /** The lobby search for a text. */
    suspend fun getBaaziGlobalSearch(text: String): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** The lobby's default search list. */
    suspend fun getDefaultBaaziSearch(): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** The lobby's display list of the given comma-joined baazi ids on a tab. */
    suspend fun getBaaziDisplayListNew(
        baaziIdList: String,
        tabType: String
    ): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** Team-tournament game data of a game. */
    suspend fun getWWGameData(gameId: Int): Response<com.velvonix.tictokgame.model.GameData>

    /** The social tab (buddies, rooms). */
    suspend fun getGallaDorDetails(): Response<com.velvonix.tictokgame.ui.gallaDor.GallaDorResponseModel>

    /** The static game list with the game engine config. */
    suspend fun getStaticGameList(): Response<com.velvonix.tictokgame.model.melvonor.GameDataModel>

    /** The time-limit options of the manage-time-limit sheet. */
    suspend fun getManageTimeLimit(): Response<com.velvonix.tictokgame.model.ManageTimeLimitApiResponse>

    /** The private-table config (boots, limits) of the user. */
    @GET("privatetable.svc/table_config")
    fun getTableConfig(): Observable<Response<com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity>>

    /** Posts a gamified-challenge action; the answer is the challenge's new state. */
    suspend fun postGamifiedAction(requestBody: GamifiedRequestBody): Response<GamifiedGameData>
}
