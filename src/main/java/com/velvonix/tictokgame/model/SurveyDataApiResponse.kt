/*
 * Decodes a survey payload where csData may be null and questionList is read from the JSON key
 * "questions".
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SurveyDataApiResponse(
    val surveyId: String,
    val title: String,
    val csData: SurveyCustomerSupportData?,
    @SerialName("questions") val questionList: List<SurveyQuestionData>
    )
