/*
 * Serializable trailer record for one series episode. The episode count is decoded from the JSON
 * key "totalEpisodes" and exposed again under that name. Position is marked transient, so
 * serialization skips it and it starts at -1.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class TrailerData(
    val seriesId: Int,
    val title: String,
    val thumbnail: String,
    val ctaText: String,
    val videoLink: VideoLink,
    val synopsis: String,
    val tags: List<TrailerTagData>,
    val episodeId: Int,
    @SerialName("totalEpisodes")
    val seriesEpisodeCount: Int,
    @Transient
    var position : Int = -1
) {
    /** The series' episode count (the JSON "totalEpisodes"). */
    val totalEpisodes: Int get() = seriesEpisodeCount
}
