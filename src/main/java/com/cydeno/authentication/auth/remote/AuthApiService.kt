/*
 * Declares the Retrofit suspend calls for login modes, referral lookup, sign-up rewards and the
 * authenticate and auth-code steps, each in a login and an upgrade form. Several parameters have
 * defaults that Kotlin evaluates at the call site on every call, so callers usually pass only the
 * request data. Every call returns a retrofit2.Response, so an HTTP error status comes back as a
 * value that callers must check with isSuccessful. Transport failures still throw from the suspend
 * call.
 */
package com.cydeno.authentication.auth.remote

import com.google.gson.JsonObject
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.util.AppInfo
import com.velvonix.tictokgame.utils.Constants
import com.cydeno.authentication.auth.model.AuthenticateRequest
import com.cydeno.authentication.auth.remote.model.AuthCodeRequestBody
import com.cydeno.authentication.auth.remote.model.AuthenticateResponse
import com.cydeno.authentication.auth.remote.model.LoginModesDataResponse
import com.cydeno.authentication.auth.remote.model.ReferralCodeData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApiService {

    /**
     * The default udId is read from the application context each time the call is made, so
     * BaseUI.instance must be set up before this is called.
     */
    @GET(ApiConst.LOGIN_V6_GET_LOGIN_MODES)
    suspend fun getLoginModes(
        @Query("udId") udId: String = Constants.getDeviceId(BaseUI.instance.applicationContext)
    ): retrofit2.Response<LoginModesDataResponse>

    /**
     * Retrofit leaves out a null sourceMetadata query parameter, so the default sends only udId.
     */
    @GET(ApiConst.UPGRADE_GET_LOGIN_MODES)
    suspend fun getUpgradeModes(
        @Query("sourceMetadata") sourceMetadata: String? = null,
        @Query("udId") udId: String = Constants.getDeviceId(BaseUI.instance.applicationContext)
    ): retrofit2.Response<LoginModesDataResponse>

    @GET(ApiConst.REFERRAL_USER_DETAILS)
    suspend fun getReferralCodeUserDetails(
        @Query("referCode") referCode: String
    ): retrofit2.Response<ReferralCodeData>

    /**
     * This call and both sign-up reward calls return an untyped JsonObject, so callers read the
     * fields themselves.
     */
    @GET(ApiConst.GET_PRE_SIGN_UP_REWARDS)
    suspend fun getPreSignUpRewards(
        @Query("sourceMetadata") sourceMetadata: String?
    ): retrofit2.Response<JsonObject>

    @GET(ApiConst.GET_SIGN_UP_REWARDS)
    suspend fun getSignUpRewards(
        @Query("userType") userType: String?,
        @Query("sourceMetadata") sourceMetadata: String?
    ): retrofit2.Response<JsonObject>

    /**
     * Same parameters as getSignUpRewards, sent to the v2 wallet path.
     */
    @GET(ApiConst.GET_SIGN_UP_REWARDS_V2)
    suspend fun getSignUpRewardsV2(
        @Query("userType") userType: String?,
        @Query("sourceMetadata") sourceMetadata: String?
    ): retrofit2.Response<JsonObject>

    /**
     * The fixed header entries are sent exactly as written, in name:value form, next to the two
     * architecture headers set from parameters below.
     */
    @POST(ApiConst.AUTHENTICATE)
    @Headers(
        "@:device_arch_type", "@:apk_arch_type",
        "ENCRYPT:ENCRYPT", "x-app-header:x-app-include"
    )
    /**
     * Both architecture defaults use !!, so if either AppInfo getter returns null, a
     * NullPointerException is thrown before any request goes out.
     */
    suspend fun authenticate(
        @Body request: AuthenticateRequest,
        @Header("device_arch_type") deviceArchType: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
    ): retrofit2.Response<AuthenticateResponse>

    @POST(ApiConst.AUTH_CODE_REQUEST)
    @Headers(
        "@:device_arch_type", "@:apk_arch_type",
        "ENCRYPT:ENCRYPT", "x-app-header:x-app-include"
    )
    /**
     * The body-less EmptyResponseModel result means success is judged from the response status
     * alone.
     */
    suspend fun authCodeRequest(
        @Body request: AuthCodeRequestBody,
        @Header("device_arch_type") deviceArchType: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
    ): retrofit2.Response<EmptyResponseModel>

    @POST(ApiConst.AUTHENTICATE_UPGRADE)
    @Headers(
        "@:device_arch_type", "@:apk_arch_type",
        "ENCRYPT:ENCRYPT", "x-app-header:x-app-include"
    )
    /**
     * Same body, headers and null rules as authenticate, posted to the upgrade path.
     */
    suspend fun upgradeAuthenticate(
        @Body request: AuthenticateRequest,
        @Header("device_arch_type") deviceArchType: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
    ): retrofit2.Response<AuthenticateResponse>

    @POST(ApiConst.AUTH_CODE_REQUEST_UPGRADE)
    @Headers(
        "@:device_arch_type", "@:apk_arch_type",
        "ENCRYPT:ENCRYPT", "x-app-header:x-app-include"
    )
    suspend fun upgradeAuthCodeRequest(
        @Body request: AuthCodeRequestBody,
        @Header("device_arch_type") deviceArchType: String = AppInfo.getDeviceArchitecture()!!,
        @Header("apk_arch_type") apkArchType: String = AppInfo.getApkArchType()!!,
    ): retrofit2.Response<EmptyResponseModel>
}
