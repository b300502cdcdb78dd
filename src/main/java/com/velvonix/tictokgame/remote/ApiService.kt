/*
 * Declares the app's Retrofit HTTP endpoints as suspend functions, each returning a Response
 * wrapper. Callers therefore check isSuccessful and a possibly null body instead of catching
 * exceptions for HTTP status codes, though I/O failures still throw. Static @Headers strings are
 * split at the first colon into a name and a value, so an entry such as ENCRYPT:NON_ENCRYPT
 * reaches the request as an ordinary header. Relative paths resolve against the client's base URL,
 * while the last three methods take their URL per call.
 */
package com.velvonix.tictokgame.remote

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.RemoteConfigModel
import com.velvonix.tictokgame.data.model.ActivityArea
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.data.model.AutoRefundApiModel
import com.velvonix.tictokgame.data.model.BodyStoriesItemSeen
import com.velvonix.tictokgame.data.model.CouponDetails
import com.velvonix.tictokgame.data.model.CouponDetailsReq
import com.velvonix.tictokgame.data.model.CouponDetailsRes
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.GeoLocationControls
import com.velvonix.tictokgame.data.model.RGSpendLimitResponseWrapper
import com.velvonix.tictokgame.data.model.ServerTimeModel
import com.velvonix.tictokgame.data.model.StoryPoll
import com.velvonix.tictokgame.data.model.StoryPollResponse
import com.velvonix.tictokgame.data.model.TicketDetailsReq
import com.velvonix.tictokgame.data.model.TicketDetailsRes
import com.velvonix.tictokgame.data.model.UpdateProfileResponse
import com.velvonix.tictokgame.data.model.UpdateStateBody
import com.velvonix.tictokgame.data.model.UserCarrierWifiInfo
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeData
import com.velvonix.tictokgame.fragments.currencySelect.RequestToggleCurrencyData
import com.velvonix.tictokgame.fragments.currencySelect.ToogleCurrencyModel
import com.velvonix.tictokgame.fragments.paymentBreakUp.AmountBreakUpRequestModel
import com.velvonix.tictokgame.fragments.paymentBreakUp.AmountBreakupResponseModel
import com.velvonix.tictokgame.model.AppLaunchTasksData
import com.velvonix.tictokgame.model.CountryList
import com.velvonix.tictokgame.model.FingerprintModelRequest
import com.velvonix.tictokgame.model.GPSLocationRequest
import com.velvonix.tictokgame.model.NotifyAssetDownloadRequestModel
import com.velvonix.tictokgame.model.StateList
import com.velvonix.tictokgame.model.SurveyDataApiResponse
import com.velvonix.tictokgame.model.UploadSurveyDataApiResponse
import com.velvonix.tictokgame.packagesPermissions.PackagesPermissionsRequestBody
import com.velvonix.tictokgame.ui.walletDrawer.WalletDrawerFreeTicketModel
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.PermissionResponseModel
import com.velvonix.tictokgame.view.tooltip.AudioTooltipDataModel

import kotlinx.serialization.json.JsonObject

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    /**
     * Both the screens query value and the device_performance header are required strings, and the
     * static @-named header is sent alongside them.
     */
    @GET("feature_labs/engagement-nudge")
    @Headers("@:device_performance")
    suspend fun getEngagementNudge(
        @Header("device_performance") devicePerformance: String,
        @Query("screens") screens: String
    ): Response<EngagementNudgeData>

    /**
     * Marks a nudge as seen through a GET request, passing the id as the nudgeId query parameter.
     */
    @GET("feature_labs/engagement-nudge/seen")
    suspend fun markEngagementNudgeSeen(@Query("nudgeId") nudgeId: String): Response<EmptyResponseModel>

    /**
     * Retrofit drops null query values, so type=2 with gameFormat and gameId both null requests
     * only ?type=2. The header map is added on top of the static entry.
     */
    @GET("config_service/v1/audioWalkThroughConfig")
    @Headers("@:LANGUAGEID")
    suspend fun getAudioWalkthroughConfig(
        @HeaderMap headers: Map<String, String>, @Query("type") type: Int,
        @Query("gameFormat") gameFormat: Int?,
        @Query("gameId") gameId: Int?
    ): Response<AudioTooltipDataModel>

    @GET("wallet/adhoc/spendLimitNotification")
    suspend fun getSpendLimitNotification() : Response<RGSpendLimitResponseWrapper>

    @GET("time")
    @Headers("x-app-header:x-app-exclude")
    suspend fun getServerTime(): Response<ServerTimeModel>

    @GET("loyalty/user/v3/getStates")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getStates(@Query("country_id") countryId: Int): Response<StateList>

    @GET("loyalty/user/v3/getCountries")
    @Headers("ENCRYPT:NON_ENCRYPT")
    suspend fun getCountries(): Response<CountryList>

    /**
     * Posts GPS coordinates and gets GeoLocationControls back, the same model type that
     * saveUserCarrierWifiInfo returns.
     */
    @POST("userv1.svc/location")
    suspend fun postGpsLocation(@Body location: GPSLocationRequest): Response<GeoLocationControls>

    @POST("wallet/amountSplit/v2")
    suspend fun splitAmount(@Body requestModel: AmountBreakUpRequestModel): Response<AmountBreakupResponseModel>

    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("loyalty/user/v3/updateAddress")
    suspend fun updateAddress(
        @Body addressBody: UpdateStateBody
    ): Response<UpdateProfileResponse>

    @Multipart
    @POST("notification/user/survey/submit")
    suspend fun submitSurvey(
        @Part surveyJson: MultipartBody.Part,
        @Part image: MultipartBody.Part,
        @Part images: List<MultipartBody.Part?>?
    ): Response<UploadSurveyDataApiResponse?>

    /**
     * The source defaults to null, and a null value leaves the query parameter out entirely.
     */
    @GET("loyalty/data/permissionsFaq")
    suspend fun getPermissionsFaq(
        @Query("source") source: String? = null
    ): Response<PermissionResponseModel?>

    @POST("config_service/asset/downloaded")
    suspend fun notifyAssetDownloaded(@Body body: NotifyAssetDownloadRequestModel): Response<EmptyResponseModel>

    @GET("loyalty/global/displayCurrency/toggle/details")
    suspend fun getCurrencyToggleDetails(): Response<ToogleCurrencyModel>

    /**
     * A successful body is parsed into BaseErrorModel, while the bodies of non-2xx responses stay
     * in errorBody.
     */
    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("gameserver/users/journeyEvent")
    suspend fun postJourneyEvent(@Body requestModel: AutoRefundApiModel): Response<BaseErrorModel>

    @POST("loyalty/global/displayCurrency/toggle/submit")
    suspend fun submitCurrencyToggle(@Body requestModel: RequestToggleCurrencyData): Response<EmptyResponseModel>

    @GET("config_service/v2/activity_area")
    suspend fun getActivityArea(): Response<ActivityArea>

    /**
     * Takes a Gson JsonObject, unlike the kotlinx JsonObject used by getFromUrl and postToUrl, so
     * the client needs converters able to handle both types.
     */
    @Headers("x-app-header:x-app-exclude")
    @POST("config_service/v1/clickstream/events")
    suspend fun postClickstreamEvents(@Body jsonBody: com.google.gson.JsonObject): Response<AnalyticsEventsModel>


    @GET("notification/user/survey/details")
    suspend fun getSurveyDetails(@Query("surveyId") surveyId: String): Response<SurveyDataApiResponse>

    @GET("config_service/home")
    suspend fun getAppLaunchTasks(): Response<AppLaunchTasksData>

    /**
     * Sends ENCRYPT with the value ENCRYPT, the only endpoint in this interface that does.
     */
    @Headers("ENCRYPT:ENCRYPT")
    @POST("loyalty/fp/v2/inProgress")
    suspend fun submitFingerprintInProgress(@Body fingerprintModel: FingerprintModelRequest) : Response<EmptyResponseModel>

    /**
     * When udId is omitted, the Kotlin default reads the device id from the application context at
     * each call rather than once. Two static headers are sent with the request.
     */
    @GET("config_service/v2/fetchRemoteConfig")
    @Headers("ENCRYPT:NON_ENCRYPT","x-app-header:x-app-exclude")
    suspend fun getRemoteConfig(@Query("udId") udId: String = Constants.getDeviceId(BaseUI.application.applicationContext)): Response<RemoteConfigModel>

    @POST("notification/user/stories/items/vote")
    suspend fun voteStoryPoll(@Body body: StoryPoll): Response<StoryPollResponse>

    @POST("loyalty/v1/user/general/saveAppPermission")
    suspend fun saveAppPermission(@Body request: PackagesPermissionsRequestBody): Response<EmptyResponseModel>

    @GET("wallet/drawer/v1")
    suspend fun getWalletDrawer(@Query("type") type: Int): Response<WalletDrawerFreeTicketModel>

    @POST("coupon.svc/fetch_coupon")
    suspend fun fetchCoupon(@Body requestBody: CouponDetailsReq): Response<CouponDetailsRes>

    @POST("coupon.svc/fetch_ticket")
    suspend fun fetchTicket(@Body requestBody: TicketDetailsReq): Response<TicketDetailsRes>

    @POST("coupon.svc/fetch_coupon_detail")
    suspend fun fetchCouponDetail(@Body requestBody: CouponDetailsReq): Response<CouponDetails>

    /**
     * Response<Unit> keeps only the status and headers, and any success body is discarded.
     */
    @POST("notification/user/stories/items/seen")
    suspend fun markStoryItemsSeen(@Body requestBody: BodyStoriesItemSeen): Response<Unit>

    @POST("loyalty/user/networkInfo")
    suspend fun saveUserCarrierWifiInfo(@Body model: UserCarrierWifiInfo): Response<GeoLocationControls>

    /**
     * Returns CountryList like getCountries, but from a different path and without the ENCRYPT
     * header.
     */
    @GET("loyalty/data/countryList")
    suspend fun getCountryList(): Response<CountryList>

    /**
     * A HEAD response has headers only, so the body type is Void. An absolute url replaces the
     * base URL entirely.
     */
    @HEAD
    suspend fun headUrl(@Url url: String): Response<Void?>

    /**
     * Fetches any URL and parses it as a kotlinx JsonObject. The body is null on non-2xx
     * responses.
     */
    @GET
    suspend fun getFromUrl(
        @Url url: String
    ): Response<JsonObject?>

    /**
     * Posts a string body to an arbitrary URL and reads a kotlinx JsonObject back, with the same
     * nullable body type as getFromUrl.
     */
    @POST
    suspend fun postToUrl(
        @Url url: String,
        @Body body: String?
    ): Response<JsonObject?>
}
