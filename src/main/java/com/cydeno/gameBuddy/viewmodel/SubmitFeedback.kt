/*
 * Sends a call rating and text feedback, leaving the middle CallFeedbackData argument null.
 */
package com.cydeno.gameBuddy.viewmodel

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import retrofit2.Response

suspend fun HostBuddyViewModel.submitFeedbackCall(rating: Int?, userFeedback: String): Response<EmptyResponseModel> {
        val feedbackData = CallFeedbackData(rating,null, userFeedback)
        return apiService.submitFeedback(feedbackData)
    }
