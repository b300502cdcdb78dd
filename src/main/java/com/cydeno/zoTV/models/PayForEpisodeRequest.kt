/*
 * Serializable payload carrying an episode id and a series id, either of which may be null.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

@Serializable
data class PayForEpisodeRequest(
    val episodeId: Int?,
    val seriesId: Int?
)
