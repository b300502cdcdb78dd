package com.cydeno.gameBuddy.viewmodel

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.gameBuddy.data.GameBuddyApiService
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import retrofit2.Response

/** The host's star rating for the call session [sessionId]. */
data class SendFeedbackRequestModel(
    val feedback: Int,
    val sessionId: String
)

/** Sends the host's rating through submitFeedback, in the same form as submitFeedbackCall. */
suspend fun GameBuddyApiService.sendFeedback(body: SendFeedbackRequestModel): Response<EmptyResponseModel> =
    submitFeedback(CallFeedbackData(body.feedback, null, body.sessionId))
