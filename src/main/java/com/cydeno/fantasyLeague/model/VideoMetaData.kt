/*
 * Carries a video's URL, placeholder and play-button URL, decoded with kotlinx serialization.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoMetaData(
    val url: String,
    val placeHolder: String,
    val playButtonUrl: String
)
