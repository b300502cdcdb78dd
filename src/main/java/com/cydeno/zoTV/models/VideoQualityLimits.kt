package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/**
 * The video sizes the track selector may pick, in pixels. The defaults leave the size unbounded
 * above and below, as DefaultTrackSelector's own defaults do.
 */
@Serializable
data class VideoQualityLimits(
    val maxVideoWidth: Int = Int.MAX_VALUE,
    val maxVideoHeight: Int = Int.MAX_VALUE,
    val minVideoWidth: Int = 0,
    val minVideoHeight: Int = 0
)
