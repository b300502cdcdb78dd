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
import com.velvonix.tictokgame.gamifiedChallenge.models.GamifiedChallengeResponse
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
import retrofit2.http.Path
import retrofit2.http.Url
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's main Retrofit interface. Its members are the ones the app calls.
 */
interface ApiService {
    @POST("loyalty/user/account/activate")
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
    @GET("notification/user/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("filterType") filterType: String
    ): Response<com.velvonix.tictokgame.data.model.NotificationCenterModel>

    /** The launch config (promotions, loyalty levels, unseen count, what's new) for the app version the user had. */
    @GET("config_service/launchConfig")
    suspend fun getLaunchConfiguration(@Query("oldVersionCode") oldVersionCode: String?): Response<ConfigDataModel>

    /** The wallet balance with its breakup, VIP points and pass. */
    @GET("user/wallet/balance")
    suspend fun fetchBalance(): Response<com.velvonix.tictokgame.data.model.WalletAmountResponse>

    /** The wallet balance (as fetchBalance), in Rx form. */
    @GET("user/wallet/balance")
    fun getWalletBalance(): Observable<Response<com.velvonix.tictokgame.data.model.WalletAmountResponse>>

    /** The live-ops rail of the home screen. */
    @GET("feature_labs/liveops/rail")
    suspend fun getLiveopsRail(): Response<com.velvonix.tictokgame.liveops.LiveopsDataModel>

    /** The live-ops rail of the ZoPlay home screen. */
    @GET("feature_labs/liveops/zo-play/rail")
    suspend fun getZoPlayLiveopsRail(): Response<com.velvonix.tictokgame.liveops.LiveopsDataModel>

    @POST("third_party/v2/authenticate/{format}")
    suspend fun authenticateThirdPartyGameWithFormat(
        @Path("format") format: String,
        @Query("metaData") url: String?,
        @Body body: ThirdPartyGameAuthRequestBody
    ): Response<ThirdPartyGameAuthResponse>

    @POST("feature_labs/spinner/autoLaunch")
    suspend fun autoLaunchSpinner(): Response<Unit>

    @POST("feature_labs/wof/claim")
    suspend fun claimFortuneWheelReward(@Body wofClaimRequest: WofClaimRequest): Response<Unit>

    @POST("feature_labs/streaks/claim")
    suspend fun claimMission(@Query("missionId") missionId: String): Response<ClaimMission>

    @POST("gameserver/tutorial/end")
    suspend fun endTutorial(@Body body: EndTutorialRequestBody): Response<EndTutorialData>

    @POST("loyalty/referral/generateLink")
    fun generateReferralLink(@Body request: ReferLinkRequest): Single<ReferLink>

    @GET("cydeno_ab/app/frontend_experiments/user")
    suspend fun getAbTestingExperiments(): Response<ABTestingExperimentApiResponse>

    @GET("config_service/apk_update")
    suspend fun getAppUpdateData(): Response<ApkInfoModel>

    @GET("config_service/blockerConfig")
    suspend fun getBlockerConfig(@Query("payload") payload: String): Response<BlockerBottomSheetData>

    @GET("feature_labs/cardCampaign/details")
    suspend fun getCardCampaignDetails(): Response<AllCardsData>

    @GET("config_service/launchConfig")
    suspend fun getConfigData(): Response<ConfigDataModel>

    @GET("customer_care/getCustomUserDetails")
    suspend fun getCustomUserDetails(@Query("userId") userId: String): Response<FreshChatUserDetailResp>

    @GET("userv1.svc/donation_details")
    fun getDonationDetails(): Observable<Response<DonationApiResponse>>

    @GET("loyalty/freshChatConfig")
    suspend fun getFreshChatConfig(
        @Query("countryCode") countryCode: String,
        @Query("userId") userId: String
    ): Response<FreshChatUserDetailResp>

    @GET("gameserver/baazi/pastResults/detail")
    suspend fun getDetailedPastResult(
        @Query("gameId") gameId: String,
        @Query("cursor") cursor: Int,
        @Query("challengeId") challengeId: String
    ): Response<DetailedPastResultResponse>

    @GET("feature_labs/streaks/joined")
    suspend fun getJoinedMissions(@Query("past") past: Boolean, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<AllMission>

    @GET("feature_labs/streaks/contest")
    suspend fun getMissionContest(@Query("id") id: String): Response<Rule>

    @POST("feature_labs/streaks/join")
    suspend fun joinMission(@Query("missionId") missionId: String): Response<JoinMission>

    @POST("notification/user/activities")
    fun getNotificationActivities(
        @Query("page") page: Int,
        @Body requestModel: NotificationActivityRequestModel
    ): Observable<Response<NotificationActivityModel>>

    @GET("feature_labs/streaks/past")
    suspend fun getPastMissions(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<AllMission>

    @GET("gameserver/baazi/pastResults")
    suspend fun getPastResults(
        @Query("gameId") gameId: String,
        @Query("nextPage") nextPage: Int,
        @Query("filterId") filterId: Int,
        @Query("battleId") battleId: String?
    ): Response<BaaziBootResultsResponse>

    @GET("userv1.svc/promotions")
    suspend fun getPromotions(): Response<DataPromotions>

    @GET("customer_care/feedback/options")
    suspend fun getProvideFeedbackData(): Response<ProvideFeebackResponse>

    @GET("feature_labs/streaks/published")
    suspend fun getPublishedMissions(@Query("taskType") taskType: String, @Query("gameId") gameId: String?): Response<CydenoStreakHomePageModel>

    @GET("gameserver/games/resumeDetails")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getResumableGame(): Response<ResumeUnityModel>

    @GET("feature_labs/spinner/config")
    suspend fun getSpinnerConfig(): Response<SpinnerModel>

    @GET("feature_labs/wof/details")
    suspend fun getUserFortune(@Query("fortuneId") fortuneId: String): Response<WofResponse>

    @GET("wallet/drawer/v1")
    suspend fun getWalletDrawerFreeTickets(): Response<WalletDrawerFreeTicketModel>

    @POST("customer_care/user/initiateCall")
    suspend fun initiateCall(@Body body: PremiumInitiateCallId): Response<EmptyResponseModel>

    @POST("feature_labs/spinner/v2/clicked")
    suspend fun newSpinClicked(): Response<Unit>

    @POST("feature_labs/gamified/playNow")
    suspend fun playNowGamifiedGame(@Body body: GamifiedRequestBody): Response<GamifiedGameData>

    @POST("feature_labs/gamified/mission/purchase")
    suspend fun purchaseMission(@Body body: GamifiedMissionRequestBody): Response<GamifiedMissionResponse>

    @POST("notification/user/resetUnseenCount")
    suspend fun resetUnseenCount(): Response<Unit>

    @POST("feature_labs/spinner/clicked")
    suspend fun spinClicked(): Response<Unit>

    @POST("gameserver/tutorial/start")
    suspend fun startTutorial(@Body body: StartTutorialRequestBody): Response<StartTutorialData>

    @POST("zo-social/chatRoom/action")
    suspend fun submitChatRoomAction(@Body body: ChatRoomSubmitActionRequestBody): Response<EmptyResponseModel>

    @POST("customer_care/feedback/submit")
    suspend fun submitFeedback(@Body body: SubmitFeedbackRequest): Response<EmptyResponseModel>

    @POST("loyalty/user/rating")
    suspend fun submitRating(@Body body: RatingSubmitRequest): Response<EmptyResponseModel>

    @POST("loyalty/respGaming/submitTimeLimits")
    suspend fun submitTimeLimits(@Body body: SubmitUserTimeLimitRequestBody): Response<Unit>

    @POST("loyalty/user/updateConsent")
    suspend fun updateConsent(@Body body: UpdateConsentRequestBody): Response<EmptyResponseModel>

    @POST("loyalty/user/updateDeviceToken")
    suspend fun updateDeviceToken(@Body request: UpdateTokenRequest): Response<EmptyResponseModel>

    @POST("userv1.svc/deduct_donation")
    fun deductDonation(@Body body: DonationPostRequestBody): Observable<Response<DonationPostRequestResponse>>

    @GET("feature_labs/dailyCheckin/getCalendar")
    suspend fun getDailyCheckinCalendar(@Query("days") days: IntArray): Response<DailyCheckinCalendarData>

    @GET("feature_labs/dailyCheckin/userprogress")
    suspend fun getDailyCheckinProgress(): Response<DailyCheckinUserProgress>

    @GET("loyalty/v2/blackListed")
    suspend fun getBlackListedApps(@Query("type") type: String): Response<RestrictedListApiResponse>

    @GET("feature_labs/spinner/v2/details")
    suspend fun getSpinnerData(@Query("devicePerformance") devicePerformance: Int): Response<SpinnerNewModel>

    @POST("loyalty/respGaming/nudgeAck")
    suspend fun sendRgNudgeAck(@Body body: RgNudgeAckModel): Response<EmptyResponseModel>

    @POST("loyalty/editProfile")
    suspend fun updateProfile(@Body body: EditProfilePostModel): Response<UpdateProfileResponse>

    @POST("feature_labs/cardCampaign/transfer")
    suspend fun transferCard(@Body request: TransferCardAPIRequest): Response<TransferCardAPIResponseModel>

    /** The headers of the asset at [url] (a HEAD request). */
    @HEAD
    fun getAssetHeaders(@Url url: String): Single<Response<Void>>

    /** Claims the reward of a check-in day; the answer is the user's new progress. */
    @POST("feature_labs/dailyCheckin/claimReward")
    suspend fun claimDailyCheckinReward(
        @Body body: com.velvonix.tictokgame.checkinFeature.models.UserClaimInfo
    ): Response<DailyCheckinUserProgress>

    /** The chat room of the home screen. */
    @GET("zo-social/chatRoom")
    suspend fun getChatRoomInfo(): Response<com.velvonix.tictokgame.model.chatRoom.ChatRoomResponseWrapperModel>

    /** The boots of a game, by server mode and format. */
    @GET("config_service/baazi/boots")
    suspend fun getGameBoot(
        @Query("gameId") gameId: Int,
        @Query("serverMode") serverMode: String?,
        @Query("formatId") formatId: String?,
        @Query("eventFormatId") eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameBootModel>

    /** The boots of a game split into section tabs. */
    @GET("config_service/baazi/boots/tabs")
    suspend fun getGameBootWithTabs(
        @Query("gameId") gameId: Int,
        @Query("serverMode") serverMode: String?,
        @Query("formatId") formatId: String?,
        @Query("eventFormatId") eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameBootSectionTabModel>

    /** The static boot config of a game format. */
    @GET("config_service/static_boot")
    suspend fun getStaticBootConfig(
        @Query("gameId") gameId: Int,
        @Query("formatId") formatId: String?,
        @Query("serverMode") serverMode: String?,
        @Query("eventFormatId") eventFormatId: String?
    ): Response<com.velvonix.tictokgame.model.melvonor.GameStaticBootModel>

    /** The lobby search for a text. */
    @GET("config_service/baazi/search")
    suspend fun getBaaziGlobalSearch(@Query("text") text: String): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** The lobby's default search list. */
    @GET("config_service/baazi/default_search")
    suspend fun getDefaultBaaziSearch(): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** The lobby's display list of the given comma-joined baazi ids on a tab. */
    @GET("config_service/baazi/list")
    suspend fun getBaaziDisplayListNew(
        @Query("baaziIdList") baaziIdList: String,
        @Query("tabType") tabType: String
    ): Response<com.velvonix.tictokgame.model.melvonor.BaaziApiResponse>

    /** Team-tournament game data of a game. */
    @GET("world_war/team_tour/v2/gameData")
    suspend fun getWWGameData(@Query("gameId") gameId: Int): Response<com.velvonix.tictokgame.model.GameData>

    /** The social tab (buddies, rooms). */
    @GET("zo-social/details")
    suspend fun getGallaDorDetails(): Response<com.velvonix.tictokgame.ui.gallaDor.GallaDorResponseModel>

    /** The static game list with the game engine config. */
    @GET("config_service/static_game_list")
    suspend fun getStaticGameList(): Response<com.velvonix.tictokgame.model.melvonor.GameDataModel>

    /** The time-limit options of the manage-time-limit sheet. */
    @GET("loyalty/respGaming/manageTimeLimit")
    suspend fun getManageTimeLimit(): Response<com.velvonix.tictokgame.model.ManageTimeLimitApiResponse>

    /** The private-table config (boots, limits) of the user. */
    @GET("privatetable.svc/table_config")
    fun getTableConfig(): Observable<Response<com.velvonix.tictokgame.database.roomDatabase.entities.PrivateTableConfigEntity>>

    /** Posts a gamified-challenge action; the answer is the challenge's new state. */
    @POST("feature_labs/gamified/action")
    suspend fun postGamifiedAction(@Body requestBody: GamifiedRequestBody): Response<GamifiedChallengeResponse>
}
