/*
 * Serializable payload of an episode's playback position in seconds, with series, like flag,
 * language and speed.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class SaveWatchedProgressRequest(
    val episodeId: Int,
    val episodeProgressInSec: Double,
    val seriesId: Int,
    val isLiked:Boolean = false,
    val language: String?
,    val playbackSpeed: String?
)
