/*
 * Serializable survey question with a mandatory flag, form details, and optional media that input
 * may omit.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestionData(
    val isMandatory: Boolean,
    val questionDetails: FormComponents,
    val media: SurveyQuestionMediaData? = null
)
