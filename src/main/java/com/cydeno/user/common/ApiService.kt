/*
 * Declares the Retrofit endpoints the user screens call: profile, opponent profile, email
 * verification, referrals, responsible-gaming forms, permissions, settings and account
 * restriction. Every method is a suspend function returning Response<T>. An HTTP error status
 * therefore arrives as a Response for the caller to inspect, not as an exception, while network
 * failures still throw. The paths have no leading slash, so Retrofit resolves them against the
 * base URL of whatever Retrofit instance creates this interface.
 */
package com.cydeno.user.common

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.velvonix.tictokgame.data.model.SoundManagerResponseModel
import com.velvonix.tictokgame.data.model.UpdateProfileResponse
import com.cydeno.user.deleteaccount.model.DeletionInfoModel
import com.cydeno.user.deleteaccount.model.RestrictAccount
import com.cydeno.user.deleteaccount.model.RestrictAccountBody
import com.cydeno.user.managePermissions.ManagePermissionsBody
import com.cydeno.user.managePermissions.ManagePermissionsModel
import com.cydeno.user.managePermissions.ManagePermissionsResponse
import com.cydeno.user.referral.model.ReferralScreenData
import com.cydeno.user.referral.model.YourReferralsScreenData
import com.cydeno.user.settings.SettingsResponse
import com.cydeno.user.submitIncome.IncomeData
import com.cydeno.user.submitIncome.SubmitIncomeResponse
import com.cydeno.user.takeABreak.SelfRestrainedSubmitModel
import com.cydeno.user.takeABreak.TakeABreakData
import com.cydeno.user.userProfile.model.ChangeProfileTypeRequestBody
import com.cydeno.user.userProfile.model.EditProfileDataModel
import com.cydeno.user.userProfile.model.EditProfilePostModel
import com.cydeno.user.userProfile.model.FollowSuperstarRequestBody
import com.cydeno.user.userProfile.model.OpponentProfileRequestBody
import com.cydeno.user.userProfile.model.OpponentUserProfileModel
import com.cydeno.user.userProfile.model.ViewUserProfileModel
import com.cydeno.user.verifyEmail.GetEmailOtpRequest
import com.cydeno.user.verifyEmail.GetEmailOtpResponse
import com.cydeno.user.verifyEmail.InitialScreenDataResponse
import com.cydeno.user.verifyEmail.VerifyEmailOtpRequest
import com.cydeno.user.verifyEmail.VerifyEmailOtpResponse
import com.cydeno.user.cydenoTvPermission.CydeNoTvPermissionResponse
import com.google.gson.JsonObject
import com.velvonix.tictokgame.data.model.LoyaltyThemeList
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    /**
     * Both values are non-null Strings and are always appended to the URL as the requestId and
     * source query parameters.
     */
    @GET("loyalty/postAuthUserVerification/preInitiateScreenDataV2")
    suspend fun getPreInitiateScreenData(
        @Query("requestId") requestId: String,
        @Query("source") source: String
    ): Response<InitialScreenDataResponse>

    /**
     * Adds a fixed ENCRYPT header with the value NON_ENCRYPT to this call only; no other endpoint
     * in this interface declares a header.
     */
    @Headers("ENCRYPT:NON_ENCRYPT")
    @POST("loyalty/user/v2/emailValidation")
    suspend fun validateEmailOtp(@Body requestBody: VerifyEmailOtpRequest): Response<VerifyEmailOtpResponse>

    @POST("loyalty/user/requestOtpEmail")
    suspend fun requestEmailOtp(@Body requestBody: GetEmailOtpRequest): Response<GetEmailOtpResponse>

    @Multipart
    @POST("loyalty/uploadProfilePic")
    suspend fun uploadProfilePic(@Part image: MultipartBody.Part): Response<EmptyResponseModel>

    @POST("loyalty/editProfile")
    suspend fun updateProfile(@Body requestBody: EditProfilePostModel): Response<UpdateProfileResponse>

    @Multipart
    @POST("loyalty/respGaming/submitSelfIncomeInputData")
    suspend fun submitSelfIncome(
        @Part incomeData: MultipartBody.Part,
        @Part image: MultipartBody.Part?
    ): Response<SubmitIncomeResponse>

    @GET("loyalty/user/account/selfRestrainForm")
    suspend fun getSelfRestrainForm(): Response<TakeABreakData>

    /**
     * Posts to the same path as restrictAccount below, but with a different body model and
     * response model.
     */
    @POST("loyalty/user/account/restrict")
    suspend fun submitSelfRestraint(@Body selfRestrainedSubmitModel: SelfRestrainedSubmitModel): Response<EmptyResponseModel>

    @GET("loyalty/referral/screenData")
    suspend fun getReferralScreenData(): Response<ReferralScreenData>

    /**
     * Uses the v3 prefix, as getOpponentProfile does, while most other paths here start with
     * loyalty/.
     */
    @GET("v3/user/profile")
    suspend fun getUserProfile(): Response<ViewUserProfileModel>

    /**
     * Kotlin picks this overload or the JsonObject one below by the argument's static type; both
     * post to the same path and parse the same response type.
     */
    @POST("v3/opponent/profile")
    suspend fun getOpponentProfile(@Body requestBody: OpponentProfileRequestBody): Response<OpponentUserProfileModel>

    /** The same request, its body being the saved opponent metadata as it was stored. */
    @POST("v3/opponent/profile")
    suspend fun getOpponentProfile(@Body requestBody: JsonObject): Response<OpponentUserProfileModel>

    @GET("userLoyalty/v2/theme")
    suspend fun getLoyaltyThemes(): Response<LoyaltyThemeList>

    @GET("shorts/cydeno-tv-settings")
    suspend fun getCydeNoTvSettings(): Response<CydeNoTvPermissionResponse>

    /**
     * Takes the same body and response types as savePermission, but posts to the shorts consent
     * path.
     */
    @POST("shorts/cydeno-tv-consent")
    suspend fun saveCydenoTvConsent(@Body requestBody: ManagePermissionsBody): Response<ManagePermissionsModel>

    /**
     * Same path as submitSelfRestraint, but the reply is parsed as RestrictAccount.
     */
    @POST("loyalty/user/account/restrict")
    suspend fun restrictAccount(@Body requestBody: RestrictAccountBody): Response<RestrictAccount>

    @POST("loyalty/general/savePermission")
    suspend fun savePermission(@Body requestBody: ManagePermissionsBody): Response<ManagePermissionsModel>

    @GET("loyalty/general/getPermissions")
    suspend fun getPermissions(): Response<ManagePermissionsResponse>

    @GET("loyalty/general/settings/details")
    suspend fun getSettingsDetails(): Response<SettingsResponse>

    @POST("loyalty/user/account/private")
    suspend fun changeProfileType(@Body requestBody: ChangeProfileTypeRequestBody): Response<EmptyResponseModel>

    @GET("loyalty/settings/soundsConfig")
    suspend fun getSoundsConfig(): Response<SoundManagerResponseModel>

    @GET("loyalty/editProfile")
    suspend fun getEditProfile(): Response<EditProfileDataModel>

    /**
     * Retrofit leaves a null cursor out of the URL, so such a request carries only the filter
     * parameter.
     */
    @GET("loyalty/referral/yourReferrals")
    suspend fun getYourReferrals(@Query("filter") filter: Int, @Query("cursor") cursor: String?): Response<YourReferralsScreenData>

    /**
     * The reply body is parsed as BaseErrorModel rather than a dedicated response type.
     */
    @POST("loyalty/user/follow")
    suspend fun followSuperstar(@Body requestBody: FollowSuperstarRequestBody): Response<BaseErrorModel>

    @GET("loyalty/respGaming/getSelfIncomeInputFormData")
    suspend fun getSelfIncomeInputForm() : Response<IncomeData>

    @GET("loyalty/user/account/v3/deletionInfo")
    suspend fun getDeletionInfo() : Response<DeletionInfoModel>

}
