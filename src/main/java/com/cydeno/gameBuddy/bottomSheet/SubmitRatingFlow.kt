/*
 * Sends a call rating to the feedback API and returns the raw Retrofit response, so the caller
 * must check the status.
 */
package com.cydeno.gameBuddy.bottomSheet

import com.velvonix.tictokgame.data.model.EmptyResponseModel
import com.cydeno.gameBuddy.data.model.CallFeedbackData
import retrofit2.Response

internal suspend fun submitRatingFlow(
    viewModel: CallBottomSheetViewModel,
    rating: Int,
    callId: String,
): Response<EmptyResponseModel> {
    // The first constructor argument is always null here.
    val data = CallFeedbackData(null, rating, callId)
    val response = viewModel.getApiService().submitFeedback(data)
    return response
}
