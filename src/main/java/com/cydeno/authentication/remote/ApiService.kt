/*
 * Declares the Retrofit endpoints for launch, splash, language, app migration, experiments,
 * logout, blocked-user appeals, permissions, social media linking and consent. Each is a suspend
 * function returning a retrofit2 Response, so callers see the HTTP status as well as the body.
 * Relative paths resolve against the base URL of whichever Retrofit instance creates this
 * interface. Retrofit splits each static header at its first colon, so "@:device_arch_type" is
 * sent as a header named @ with value device_arch_type; what that and the ENCRYPT or x-app-header
 * tags trigger is left to the client's interceptors. Kotlin default arguments fill some headers
 * and queries at each call site.
 */
package com.cydeno.authentication.remote

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiRequest
import com.velvonix.tictokgame.abTesting.ABTestingExperimentApiResponse
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import com.velvonix.tictokgame.util.AppInfo
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.MobilePermissionSync
import com.cydeno.authentication.auth.model.DVersionData
import com.cydeno.authentication.auth.model.ManageSocialMediaModel
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateData
import com.cydeno.authentication.auth.model.PlayStoreToGoldMigrateDataRequest
import com.cydeno.authentication.auth.model.UnlinkAuthModeRequest
import com.cydeno.authentication.auth.model.UnlinkResponseModel
import com.cydeno.authentication.auth.model.UpdateFacebookDataModel
import com.cydeno.authentication.auth.model.UpdateFacebookDataResponseModel
import com.cydeno.authentication.auth.remote.model.AppLaunchConfigData
import com.cydeno.authentication.auth.remote.model.AppLaunchConfigRequest
import com.cydeno.authentication.auth.remote.model.SplashConfigData
import com.cydeno.authentication.auth.remote.model.UserConsentRequest
import com.cydeno.authentication.auth.remote.model.UserConsentResponse
import com.cydeno.authentication.ui.model.AppIntroRequest
import com.cydeno.authentication.ui.model.AppIntroResponse
import com.cydeno.authentication.ui.model.BlockUserSubmitFormResponse
import com.cydeno.authentication.ui.model.BlockedUserDataApiResponse
import com.cydeno.authentication.ui.model.LanguageDataApiResponse
import com.cydeno.authentication.ui.model.UnityStringsFileApiResponse
import com.cydeno.authentication.ui.model.UpdateLanguageRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    @Headers("ENCRYPT:NON_ENCRYPT", "x-app-header:x-app-exclude")
    @POST("loyalty/user/v3/appLaunch")
    suspend fun postAppLaunch(@Body req: AppIntroRequest?): Response<AppIntroResponse>

    @POST("userv2.svc/update_language")
    suspend fun updateLanguage(@Body request: UpdateLanguageRequest): Response<Unit>

    @GET("loyalty/v5/login/splashConfig")
    @Headers(
        "@:device_arch_type",
        "@:apk_arch_type",
        "x-app-header:x-app-exclude"
    )
    /**
     * All three defaults are evaluated on every call: the !! throws a NullPointerException if
     * AppInfo returns null for either architecture, and the device id needs BaseUI.instance to be
     * initialized.
     */
    suspend fun getSplashConfigData(
        @Header("device_arch_type") deviceArchitecture: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
        @Query("udId") deviceID: String = Constants.getDeviceId(BaseUI.instance.applicationContext)
    ): Response<SplashConfigData>

    /**
     * Tagged ENCRYPT:ENCRYPT, while postAppLaunch uses NON_ENCRYPT, and only the device
     * architecture header has a default here.
     */
    @Headers("ENCRYPT:ENCRYPT", "@:device_arch_type")
    @POST("loyalty/login/v2/appMigrationConfig")
    suspend fun getPlayStoreToGoldMigrateData(
        @Body req: PlayStoreToGoldMigrateDataRequest,
        @Header("device_arch_type") deviceArchitecture: String = AppInfo.getDeviceArchitecture()!!,
    ): Response<PlayStoreToGoldMigrateData>

    @GET("localization_service/clientInfo")
    suspend fun getClientInfo(): Response<UnityStringsFileApiResponse>

    @GET("loyalty/general/post-login/dynamicLanguage")
    suspend fun getPostLoginLanguage(): Response<LanguageDataApiResponse>

    @GET("loyalty/general/pre-login/dynamicLanguage")
    suspend fun getPreLoginLanguage(): Response<LanguageDataApiResponse>

    /**
     * device_performance has no default, so every caller must pass it; the two architecture
     * headers and an empty AppLaunchConfigRequest body are filled in when omitted.
     */
    @Headers(
        "@:device_arch_type",
        "@:apk_arch_type",
        "x-app-header:x-app-exclude",
        "@:device_performance"
    )
    @POST("loyalty/v6/login/appLaunchConfig")
    suspend fun getAppLaunchConfig(
        @Header("device_arch_type") deviceArchitecture: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
        @Header("device_performance") devicePerformance: String,
        @Body data: AppLaunchConfigRequest = AppLaunchConfigRequest(),
    ): Response<AppLaunchConfigData>

    @POST("cydeno_ab/app/v1/frontend_experiments/device")
    @Headers("x-app-header:x-app-exclude")
    suspend fun postDeviceExperiments(@Body req: ABTestingExperimentApiRequest): Response<ABTestingExperimentApiResponse>

    @POST("loyalty/v2/user/logout")
    suspend fun logout(): Response<EmptyResponseModel>

    /**
     * No part names are given in the annotations, so each MultipartBody.Part must carry its own
     * form-data name; a null imageParts adds no image parts.
     */
    @Multipart
    @POST("submitForm")
    suspend fun submitForm(
        @Part userInput: MultipartBody.Part,
        @Part email: MultipartBody.Part,
        @Part mobileNo: MultipartBody.Part,
        @Part imageParts: List<MultipartBody.Part>?
    ): Response<BlockUserSubmitFormResponse>

    /**
     * The Boolean is sent as text, as in formSubmitted=true or formSubmitted=false.
     */
    @GET("loyalty/block/appeal/data")
    suspend fun getBlockedUserAppealData(
        @Query("formSubmitted") isFormSubmitted: Boolean //this will tell weather form is submitted or not !
    ): Response<BlockedUserDataApiResponse>

    @POST("loyalty/v1/user/general/pInfo")
    suspend fun sendPermissionInfo(@Body info: MobilePermissionSync): Response<EmptyResponseModel>

    @POST("loyalty/updateSocialMediaDetails")
    suspend fun updateSocialMediaDetails(@Body model: UpdateFacebookDataModel): Response<UpdateFacebookDataResponseModel>

    /**
     * The Int goes into the query string, so getFormData(2) requests form?formType=2.
     */
    @GET("form")
    suspend fun getFormData(@Query("formType") formType: Int): Response<GetFormDataApiResponse>

    @Headers("ENCRYPT:ENCRYPT")
    @POST("loyalty/user/v2/sendDVer")
    suspend fun sendDVersion(@Body dVersion: DVersionData): Response<Unit>

    @POST("loyalty//delinkSSO")
    suspend fun unlinkSso(@Body request: UnlinkAuthModeRequest): Response<UnlinkResponseModel>

    @GET("loyalty/v2/socialMediaConfig")
    suspend fun getSocialMediaConfig(): Response<ManageSocialMediaModel>

    @POST("loyalty/v6/login/setUserConsent")
    suspend fun postUserConsent(@Body consent: UserConsentRequest): Response<UserConsentResponse>
}
