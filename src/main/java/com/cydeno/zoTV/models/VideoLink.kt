/*
 * Serializable video stream links: DASH, HLS, an optional DRM link and settings.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoLink(
    val dashLink: String,
    val hlsLink: String,
    val drmLink: String? = null,
    val settings: List<VideoSetting>? = null
)
