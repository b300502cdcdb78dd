package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/** The watch endpoints' answer: the series' episodes, in order. */
@Serializable
data class WatchEpisodeResponse(
    val episodes: List<WatchEpisodeData> = emptyList()
)
