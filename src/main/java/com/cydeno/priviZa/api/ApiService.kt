/*
 * Declares the Retrofit endpoints for the agent profile, bonding meter, chat history, audio fetch,
 * audio upload and unlock, all under the companion-ai path relative to the client's base URL.
 * Every method is suspend and returns a Response wrapper. Non-2xx replies therefore reach the
 * caller as values to check, not as exceptions.
 */
package com.cydeno.priviZa.api

import com.cydeno.priviZa.api.models.BondingMeter
import com.cydeno.priviZa.api.models.ChatHistoryData
import com.cydeno.priviZa.api.models.MessageAudioResponse
import com.cydeno.priviZa.api.models.ProfileData
import com.cydeno.priviZa.api.models.UnlockResponse
import com.cydeno.priviZa.api.models.UploadAudioResponse
import kotlinx.serialization.json.JsonObject
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {

    @GET("companion-ai/companion_ai_agent_profile")
    suspend fun getAgentProfile(
        @Query("agentId")
        agentId: String
    ): Response<ProfileData>

    @GET("companion-ai/get-bonding-meter")
    suspend fun getBondingMeter(
        @Query("agentId")
        agentId: String
    ): Response<BondingMeter>

    /**
     * A null suggestionId leaves that query parameter out of the request.
     */
    @GET("companion-ai/companion_ai_chat_history")
    suspend fun getChatHistory(
        @Query("agentId")
        agentId: String,
        @Query("suggestionId")
        suggestionId: String?,
    ): Response<ChatHistoryData>

    @GET("companion-ai/getAudio")
    suspend fun getAudio(
        @Query("messageId")
        messageId: String
    ): Response<MessageAudioResponse>

    @Multipart
    @POST("companion-ai/sendAudio")
    suspend fun sendAudio(
        @Query("agentId")
        agentId: String,
        @Part
        multipart: MultipartBody.Part
    ): Response<UploadAudioResponse>

    @POST("companion-ai/unlock")
    suspend fun postUnlock(
        @Body
        body: JsonObject?
    ): Response<UnlockResponse>
}
