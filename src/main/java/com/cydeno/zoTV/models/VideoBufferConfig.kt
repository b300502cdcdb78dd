/*
 * Holds playback buffer settings in milliseconds, read from serialized data.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/**
 * Any key missing from the input takes the default shown, such as a 12000 ms maximum buffer.
 */
@Serializable
data class VideoBufferConfig(
    val maxBufferMs: Int = 12000,
    val minBufferMs: Int = 3000,
    val bufferForPlaybackMs: Int = 1500,
    val bufferForPlaybackAfterReBufferMs: Int = 1500,
    val preloadDurationMsControl : Long = 15000
)
