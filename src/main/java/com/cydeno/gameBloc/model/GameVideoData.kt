/*
 * Serializable video info whose URL uses the JSON key "url"; both aspect-ratio fields default to
 * null when absent.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameVideoData(
    @SerialName("url")
    val videoUrl: String?,
    val aspectRatioWidth : Int? = null,
    val aspectRatioHeight: Int? = null,
)
