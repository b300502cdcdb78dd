/*
 * Serializable description of a video: its link, thumbnail and autoplay flag.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoData(
    val linkUrl: String,
    val thumbnailUrl: String,
    val autoPlay: Boolean
)
