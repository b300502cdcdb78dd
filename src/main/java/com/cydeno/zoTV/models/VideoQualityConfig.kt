/*
 * Quality limits for DRM level 1, DRM level 3 and non-DRM playback; each defaults to
 * VideoQualityLimits().
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class VideoQualityConfig(
    val drmLevel1: VideoQualityLimits = VideoQualityLimits(),
    val drmLevel3: VideoQualityLimits = VideoQualityLimits(),
    val nonDrm: VideoQualityLimits = VideoQualityLimits()
)
