/*
 * Serializable holder whose video and carousel both default to null when absent.
 */
package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

@Serializable
data class MediaData(val video: VideoData? = null, val carousel: CarouselData? = null)
