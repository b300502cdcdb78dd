/*
 * Bundles a video's url, placeholder and play-button url as a serializable value.
 */
package com.cydeno.rankKings.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoMetaData(
    val url: String,
    val placeHolder: String,
    val playButtonUrl: String
)
