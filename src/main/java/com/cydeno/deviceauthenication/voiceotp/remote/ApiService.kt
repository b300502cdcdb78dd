/*
 * Declares the Retrofit suspend endpoints for the voice-call OTP and device-SIM verification
 * flows. Each method returns a retrofit2 Response, so HTTP error statuses arrive as a Response
 * that callers must inspect for code and body rather than as an exception. The screen-data fetch
 * is a GET driven by query parameters, while the four POST calls send a serialized body and carry
 * an ENCRYPT:NON_ENCRYPT header.
 */
package com.cydeno.deviceauthenication.voiceotp.remote

import com.cydeno.deviceauthenication.devicebinding.DeviceBindingServerErrorBody
import com.cydeno.deviceauthenication.devicebinding.DeviceSimInit
import com.cydeno.deviceauthenication.devicebinding.DeviceSimInitRequestBody
import com.cydeno.deviceauthenication.devicebinding.DeviceSimVerifyRequestBody
import com.cydeno.deviceauthenication.voiceotp.model.VerifyVoiceCallOtpRequest
import com.cydeno.deviceauthenication.voiceotp.model.VerifyVoiceCallOtpResponse
import com.cydeno.deviceauthenication.voiceotp.model.VoiceCallOtpRequest
import com.cydeno.deviceauthenication.voiceotp.model.VoiceCallOtpResponse
import com.cydeno.deviceauthenication.voiceotp.model.VoiceOtpInitialScreenData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @GET("loyalty/postAuthUserVerification/preInitiateScreenData")
    suspend fun fetchPreInitiateScreenData(
        @Query("strategy") strategy: Int,
        @Query("source") sourceOfTrigger: String,
        @Query("requestId") requestId: String,
        @Query("context") context: String?,
    ): Response<VoiceOtpInitialScreenData>

    /**
     * The two voice-OTP paths are taken from ApiConst, while the device-SIM initiate and verify
     * paths below are written inline.
     */
    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST(ApiConst.VERIFY_VOICE_CALL_OTP)
    suspend fun validateVoiceCallOtp(
        @Body verifyVoiceCallOtpRequest: VerifyVoiceCallOtpRequest,
    ) : Response<VerifyVoiceCallOtpResponse>


    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST(ApiConst.VOICE_CALL_OTP_REQUEST)
    suspend fun requestVoiceCallOtp(
        @Body voiceCallOtpRequest: VoiceCallOtpRequest,
    ) : Response<VoiceCallOtpResponse>

    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("loyalty/postAuthUserVerification/v2/initiate")
    suspend fun initiateDeviceSim(
        @Body request : DeviceSimInitRequestBody,
    ) : Response<DeviceSimInit>

    /**
     * The verify response body is deserialized into DeviceBindingServerErrorBody, the same model
     * type used by the device-binding package.
     */
    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("loyalty/postAuthUserVerification/v2/verify")
    suspend fun verifyDeviceSim(
        @Body request: DeviceSimVerifyRequestBody,
    ) : Response<DeviceBindingServerErrorBody>
}
