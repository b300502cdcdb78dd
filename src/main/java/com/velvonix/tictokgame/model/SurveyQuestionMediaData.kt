package com.velvonix.tictokgame.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "type" maps to mediaType; every field here is required when decoding.
 */
@Serializable
data class SurveyQuestionMediaData(
    @SerialName("type")
    val mediaType: String,
    val url: String,
    val autoPlay: Boolean
) {
    /** The media's type as sent (its "type" key). */
    val type: String get() = mediaType
}
