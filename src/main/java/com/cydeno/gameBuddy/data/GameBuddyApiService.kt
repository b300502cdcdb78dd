/*
 * Declares the Retrofit endpoints for host status, buddy calls, call feedback, terms acceptance
 * and the audio bio form. Every method is a suspend function returning a Retrofit Response, so a
 * non-2xx HTTP status arrives as an unsuccessful Response for the caller to check, not as an
 * exception. Paths are relative to the Retrofit base URL; most sit under gameserver/zo-buddy and
 * the audio bio ones under loyalty/audioBio.
 */
package com.cydeno.gameBuddy.data

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.gameBuddy.data.model.CallBottomSheetModel
import com.cydeno.gameBuddy.data.model.CallDeclineRequest
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import com.cydeno.gameBuddy.data.model.CancelCallRequest
import com.cydeno.gameBuddy.data.model.HostBuddyDataModel
import com.cydeno.gameBuddy.data.model.NewUserStateResponse
import com.cydeno.gameBuddy.data.model.RingStatusRequestBody
import com.cydeno.gameBuddy.data.model.StartCallBottomSheetResponse
import com.cydeno.gameBuddy.data.model.StartCallRequest
import com.cydeno.gameBuddy.data.model.StartCallResponse
import com.cydeno.gameBuddy.data.model.ToggleRequestBody
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioConfigData
import com.cydeno.gameBuddy.hostOnboarding.model.AudioBioSubmitFormResponse
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface GameBuddyApiService {
    @POST("gameserver/zo-buddy/toggleHostStatus")
    suspend fun toggleHostStatus(@Body body: ToggleRequestBody): Response<NewUserStateResponse>

    /**
     * The request body is a raw JsonObject built by the caller, so no model type checks its
     * fields; startBuddyCall below works the same way.
     */
    @POST("gameserver/zo-buddy/buddyCallDetails")
    suspend fun getBuddyCallDetails(@Body bodyJsonObject: JsonObject): Response<CallBottomSheetModel>

    @POST("gameserver/zo-buddy/declineCall")
    suspend fun declineCall(@Body body: CallDeclineRequest): Response<EmptyResponseModel>

    @POST("gameserver/zo-buddy/startBuddyCall")
    suspend fun startBuddyCall(@Body body: JsonObject): Response<StartCallBottomSheetResponse>

    @GET("gameserver/zo-buddy/hostProfileScreen")
    suspend fun getHostProfileScreen(): Response<HostBuddyDataModel>

    @POST("gameserver/zo-buddy/submitFeedback")
    suspend fun submitFeedback(@Body body: CallFeedbackData): Response<EmptyResponseModel>

    /**
     * Takes no request body.
     */
    @POST("gameserver/zo-buddy/acceptHostTnC")
    suspend fun acceptHostTnC(): Response<EmptyResponseModel>

    @GET("loyalty/audioBio/getForm")
    suspend fun getAudioBioForm(): Response<AudioBioConfigData>

    @POST("gameserver/zo-buddy/callRingConfirmation")
    suspend fun confirmRing(@Body body: RingStatusRequestBody): Response<EmptyResponseModel>

    @POST("gameserver/zo-buddy/cancelCallRequest")
    suspend fun cancelCallRequest(@Body body: CancelCallRequest): Response<EmptyResponseModel>

    @POST("gameserver/zo-buddy/startCall")
    suspend fun startCall(@Body request: StartCallRequest): Response<StartCallResponse>

    /**
     * Sent as multipart form data. Each part comes prebuilt with its own headers, which is why the
     * Part annotations carry no names.
     */
    @Multipart
    @POST("loyalty/audioBio/submit")
    suspend fun submitAudioBio(
        @Part audioFile: MultipartBody.Part, @Part formData: MultipartBody.Part
    ): Response<AudioBioSubmitFormResponse>

}
