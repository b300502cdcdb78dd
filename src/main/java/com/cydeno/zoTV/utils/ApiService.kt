/*
 * Declares the Retrofit endpoints of the shorts service. They cover the home feed and search,
 * profile and player settings, and languages. They also cover the parental-lock PIN and OTP, prime
 * unlock and episode payment, watching and saving progress, series lists, age ratings, history and
 * trailers. Each method is a suspend function returning Retrofit's Response, so a non-2xx status
 * arrives as a response to check, not as an exception. Nullable query arguments passed as null are
 * left out of the URL.
 */
package com.cydeno.zoTV.utils

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.isAppVariant
import com.cydeno.zoTV.models.AgeRatingsRequest
import com.cydeno.zoTV.models.AgeRatingsResponse
import com.cydeno.zoTV.models.AllSeriesHomeData
import com.cydeno.zoTV.models.BulkSeriesRequest
import com.cydeno.zoTV.models.ContinueWatchingResponse
import com.cydeno.zoTV.models.ExploreTrailerResponse
import com.cydeno.zoTV.models.HistoryResponse
import com.cydeno.zoTV.models.LanguageRequest
import com.cydeno.zoTV.models.LanguageResponse
import com.cydeno.zoTV.models.ParentalLockPinResponse
import com.cydeno.zoTV.models.ParentalLockRequestOtpResponse
import com.cydeno.zoTV.models.ParentalLockVerifyOtpRequest
import com.cydeno.zoTV.models.ParentalLockVerifyPinRequest
import com.cydeno.zoTV.models.PayForEpisodeRequest
import com.cydeno.zoTV.models.PaymentConsentRequestBody
import com.cydeno.zoTV.models.ProfileInfo
import com.cydeno.zoTV.models.RecommendationAndEarlyBirdResponse
import com.cydeno.zoTV.models.SaveAgeRatingsResponse
import com.cydeno.zoTV.models.SavePinRequest
import com.cydeno.zoTV.models.SaveWatchedProgressRequest
import com.cydeno.zoTV.models.SearchResults
import com.cydeno.zoTV.models.SeeAllResponse
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.SeriesData
import com.cydeno.zoTV.models.SeriesSettingResponse
import com.cydeno.zoTV.models.UnlockContentRequest
import com.cydeno.zoTV.models.UnlockContentResponse
import com.cydeno.zoTV.models.VideoSettingUpdateRequest
import com.cydeno.zoTV.models.WatchEpisodeResponse
import com.cydeno.zoTV.models.ZoTvHome
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService{
    /**
     * The Kotlin caller fills in the isZoPlayApp default on every call, so it reflects
     * isAppVariant() at that moment. Both getHomeData overloads hit the same path and differ only
     * in the query keys they send.
     */
    @GET("shorts/appHome")
    suspend fun getHomeData(
        @Query("tabId") tabId: Int?,
        @Query("ttl") ttl: Long?,
        @Query("personalisationCache") personalisationCache: String?,
        @Query("languageCode") languageCode: String?,
        @Query("userSelectedLanguage") userSelectedLanguage: String?,
        @Query("isZoPlayApp") isZoPlayApp: Boolean = isAppVariant()
    ): Response<ZoTvHome>

    /** The home call by user, with the personalisation data as one JSON string and the location. */
    @GET("shorts/appHome")
    suspend fun getHomeData(
        @Query("userId") userId: Int?,
        @Query("snapShotTimestamp") snapShotTimestamp: Long?,
        @Query("personalizationData") personalizationData: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<ZoTvHome>

    /**
     * query is always sent; languageCode is dropped from the URL when null.
     */
    @GET("shorts/search")
    suspend fun searchSeries(
        @Query("query") query: String,
        @Query("languageCode") languageCode: String?
    ): Response<SearchResults>

    @GET("shorts/getProfileInfo")
    suspend fun getProfileInfo(): Response<ProfileInfo>

    /**
     * Reads the player settings of one series; setPlayerStaticData below writes them as a JSON
     * body and returns an empty model, so only the status tells success.
     */
    @GET("shorts/getPlayerStaticData")
    suspend fun getPlayerStaticData(@Query("seriesId") seriesId: Int): Response<SeriesSettingResponse>

    @POST("shorts/setPlayerStaticData")
    suspend fun setPlayerStaticData(@Body request: VideoSettingUpdateRequest): Response<EmptyResponseModel>

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL; setLanguages does the same.
     */
    @GET("/shorts/getLanguages")
    suspend fun getLanguages(): Response<LanguageResponse>

    @POST("/shorts/setLanguages")
    suspend fun setLanguages(@Body request: LanguageRequest): Response<EmptyResponseModel>

    /**
     * Saves the parental-lock PIN from a request body; the reply carries no data.
     */
    @POST("shorts/savePinDetails")
    suspend fun savePinDetails(@Body request: SavePinRequest): Response<EmptyResponseModel>

    /**
     * Both ids travel as query parameters, for example seriesId=12&episodeId=3, not as path
     * segments as in watchEpisode.
     */
    @GET("shorts/series/primeSeriesInfo")
    suspend fun getPrimeSeriesInfo(
        @Query("seriesId") seriesId: Int,
        @Query("episodeId") episodeId: Int,
    ): Response<UnlockContentResponse>

    /**
     * Both unlockPrimeSeries and payForEpisode return an empty model, so callers read success from
     * the HTTP status alone.
     */
    @POST("shorts/series/unlockPrimeSeries")
    suspend fun unlockPrimeSeries(@Body request: UnlockContentRequest): Response<EmptyResponseModel>

    @POST("shorts/episode/pay")
    suspend fun payForEpisode(@Body request: PayForEpisodeRequest): Response<EmptyResponseModel>

    /**
     * seriesId fills the path and the counts are always sent. For seriesId 12 with counts 5 and 3,
     * the URL is shorts/series/12/watch?continuousEpisodeCount=5&languageEpisodeCount=3, followed
     * by lastSelectedLanguageCode (only when non-null) and deviceWidevineSecurityLevel.
     */
    @GET("shorts/series/{seriesId}/watch")
    suspend fun watchSeries(
        @Path("seriesId") seriesId: Int,
        @Query("continuousEpisodeCount") continuousEpisodeCount: Int,
        @Query("languageEpisodeCount") languageEpisodeCount: Int,
        @Query("lastSelectedLanguageCode") lastSelectedLanguageCode: String?,
        @Query("deviceWidevineSecurityLevel") deviceWidevineSecurityLevel: String
    ): Response<WatchEpisodeResponse>

    /**
     * Takes the same query set as watchSeries but starts from a given episode named in the path.
     */
    @GET("shorts/episode/{seriesId}/{episodeId}/watch")
    suspend fun watchEpisode(
        @Path("seriesId") seriesId: Int,
        @Path("episodeId") episodeId: Int,
        @Query("continuousEpisodeCount") continuousEpisodeCount: Int,
        @Query("languageEpisodeCount") languageEpisodeCount: Int,
        @Query("lastSelectedLanguageCode") lastSelectedLanguageCode: String?,
        @Query("deviceWidevineSecurityLevel") deviceWidevineSecurityLevel: String
    ): Response<WatchEpisodeResponse>

    @GET("shorts/series/{seriesId}/details")
    suspend fun getSeriesDetails(@Path("seriesId") seriesId: Int): Response<Series>

    /**
     * snapshotId is optional and left out when null, here and in getAllSeriesHome.
     */
    @GET("shorts/seeAllSeries")
    suspend fun getSeeAllSeries(
        @Query("widgetId") widgetId: Int,
        @Query("snapshotId") snapshotId: String?
    ): Response<SeeAllResponse>

    @GET("shorts/allseries-home")
    suspend fun getAllSeriesHome(
        @Query("snapshotId") snapshotId: String?
    ): Response<AllSeriesHomeData>

    @GET("shorts/continue-watching")
    suspend fun getContinueWatching(): Response<ContinueWatchingResponse>

    /**
     * Posts the watched position as a body; the reply carries no data.
     */
    @POST("shorts/episode/saveState")
    suspend fun saveWatchedProgress(@Body request: SaveWatchedProgressRequest): Response<EmptyResponseModel>

    /**
     * A POST is used so the list of requested series goes in the body rather than the URL.
     */
    @POST("shorts/series/data/bulk")
    suspend fun getBulkSeriesData(@Body request: BulkSeriesRequest): Response<SeriesData>

    /**
     * Shares its path with getAgeRatings and differs only by HTTP method.
     */
    @POST("shorts/ageRatings")
    suspend fun saveAgeRatings(@Body request: AgeRatingsRequest): Response<SaveAgeRatingsResponse>

    @GET("shorts/ageRatings")
    suspend fun getAgeRatings(): Response<AgeRatingsResponse>

    @GET("shorts/series/earlyAccess")
    suspend fun getEarlyAccess(): Response<RecommendationAndEarlyBirdResponse>

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException, so callers must pass a
     * real id here.
     */
    @GET("shorts/series/{seriesId}/recommendedSeries")
    suspend fun getRecommendedSeries(
        @Path("seriesId") seriesId: Int?
    ): Response<RecommendationAndEarlyBirdResponse>

    @GET("shorts/watchHistory")
    suspend fun getWatchHistory(): Response<HistoryResponse>

    @POST("shorts/payment/consent")
    suspend fun savePaymentConsent(@Body request: PaymentConsentRequestBody): Response<EmptyResponseModel>

    /**
     * Sends no body; the server's reply model carries the OTP request result.
     */
    @POST("shorts/requestOtp")
    suspend fun requestOtp(): Response<ParentalLockRequestOtpResponse>

    @POST("shorts/verifyOtp")
    suspend fun verifyOtp(@Body request: ParentalLockVerifyOtpRequest): Response<EmptyResponseModel>

    /**
     * isForgotFlow is always sent as true or false.
     */
    @GET("shorts/pinDetails")
    suspend fun getPinDetails(@Query("isForgotFlow") isForgotFlow: Boolean): Response<ParentalLockPinResponse>

    @POST("shorts/verifyPin")
    suspend fun verifyPin(@Body request: ParentalLockVerifyPinRequest): Response<EmptyResponseModel>

    /**
     * seriesId is optional and left out of the URL when null.
     */
    @GET("shorts/explore/trailers")
    suspend fun getExploreTrailers(@Query("seriesId") seriesId: Int?): Response<ExploreTrailerResponse>

}
