/*
 * Declares the Retrofit endpoints for the KYC flow: initiation, status, document upload and OTP,
 * detail fetch and submit, skip, global web-based KYC, minimal KYC form and wallet strip data.
 * Each call is a suspend function returning Response<T>, so callers check the HTTP status and
 * error body themselves instead of catching HTTP errors, while network failures still surface as
 * exceptions. Paths are relative and resolve against the base URL of whichever Retrofit instance
 * creates the service.
 */
package com.velvonix.tictokgame.kycmodule.remote

import com.google.gson.JsonObject
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.kycmodule.model.DetailsRequest
import com.velvonix.tictokgame.kycmodule.model.DetailsResponse
import com.velvonix.tictokgame.kycmodule.model.DetailsSubmitRequest
import com.velvonix.tictokgame.kycmodule.model.InitiateKycRequest
import com.velvonix.tictokgame.kycmodule.model.InitiateKycResponse
import com.velvonix.tictokgame.kycmodule.model.KycStripWrapperResponse
import com.velvonix.tictokgame.kycmodule.model.SkipKycRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocDataResponse
import com.velvonix.tictokgame.kycmodule.model.SubmitDocOtpRequest
import com.velvonix.tictokgame.kycmodule.model.SubmitDocOtpResponse
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycStatusRequest
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycStatusResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalDetailsResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalRegisterRequest
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalWebUrlResponse
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycResponseModel
import com.velvonix.tictokgame.kycmodule.ui.minKyc.models.MinKycSuccessResponseModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {

    @POST("loyalty/kyc/v5/initiate")
    suspend fun initiateKyc(@Body request: InitiateKycRequest): Response<InitiateKycResponse>

    @POST("loyalty/kyc/v5/status")
    suspend fun getKycStatus(@Body request: UniversalKycStatusRequest): Response<UniversalKycStatusResponse>

    /**
     * The document id and number go as single parts, dob is left out when null, and each entry of
     * files becomes its own part, so an empty list sends no file parts.
     */
    @Multipart
    @POST("loyalty/kyc/v5/upload")
    suspend fun uploadDocument(
        @Part documentId: MultipartBody.Part,
        @Part number: MultipartBody.Part,
        @Part dob: MultipartBody.Part?,
        @Part files: List<MultipartBody.Part>
    ): Response<SubmitDocOtpResponse>


    @POST("loyalty/kyc/v5/submitDocData")
    suspend fun submitDocData(
        @Body request: SubmitDocDataRequest
    ): Response<SubmitDocDataResponse>

    @POST("loyalty/kyc/v5/details")
    suspend fun getDetails(
        @Body request: DetailsRequest
    ): Response<DetailsResponse>

    /**
     * Answers with the same DetailsResponse type as getDetails.
     */
    @POST("loyalty/kyc/v5/submit")
    suspend fun submitDetails(
        @Body request: DetailsSubmitRequest
    ): Response<DetailsResponse>

    /**
     * Unlike the others here, this sits under the v4 path and replies with the shared
     * BaseErrorModel rather than a KYC-specific type.
     */
    @POST("loyalty/kyc/v4/skipKyc")
    suspend fun skipKyc(
        @Body request: SkipKycRequest
    ): Response<BaseErrorModel>

    @POST("loyalty/kyc/v5/submitDocOtp")
    suspend fun submitDocOtp(
        @Body request: SubmitDocOtpRequest
    ): Response<SubmitDocOtpResponse>

    // -------- Global --------
    @GET("loyalty/kyc/global/getKycUrl")
    suspend fun getGlobalKycUrl(): Response<KycGlobalWebUrlResponse>

    /**
     * Both this submit and the kycDetails GET decode into KycGlobalDetailsResponse.
     */
    @POST("loyalty/kyc/global/kycSubmit")
    suspend fun submitGlobalKyc(
        @Body body: KycGlobalRegisterRequest
    ): Response<KycGlobalDetailsResponse>

    @GET("loyalty/kyc/global/kycDetails")
    suspend fun getGlobalKycDetails(): Response<KycGlobalDetailsResponse>

    //Min Kyc
    @GET("loyalty/kyc/minKycForm")
    suspend fun getMinKycForm(): Response<MinKycResponseModel>

    /**
     * The body is an untyped Gson JsonObject, so its field names and types are not checked at
     * compile time.
     */
    @POST("loyalty/kyc/minKyc")
    suspend fun submitMinKyc(@Body body: JsonObject?): Response<MinKycSuccessResponseModel>

    @GET("loyalty/kyc/v5/walletScreenDataV2")
    suspend fun getWalletScreenData(): Response<KycStripWrapperResponse>
}
