package com.cydeno.zoTV.models

import kotlinx.serialization.Serializable

/**
 * One episode as the watch endpoints return it. episodeId names the episode and watchId the
 * watchable entry the player asks for; index is its place in the series list. link holds the
 * stream (url), the second stream (drmUrl) and the licence token of a protected episode, with
 * drmKeyId naming its key. isPlayable is false for a locked episode; freeLabel tags a free one.
 * lastPlayedPosition and duration are seconds.
 */
@Serializable
data class WatchEpisodeData(
    val episodeId: Int,
    val watchId: Int,
    val index: Int,
    val episodeNumber: Int,
    val episodeName: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val link: Link,
    val drmKeyId: String = "",
    val isPlayable: Boolean = true,
    val isIntro: Boolean = false,
    val isBonus: Boolean = false,
    val freeLabel: String? = null,
    var showExitSheet: Boolean = false,
    val genres: List<Genre> = emptyList(),
    val analyticsData: Int? = null,
    val lastPlayedPosition: Double? = null,
    val duration: Double? = null,
    val subtitleData: SubtitleData = SubtitleData()
) {
    @Serializable
    data class Link(
        val url: String,
        val drmUrl: String,
        val drmToken: String? = null
    )

    @Serializable
    data class SubtitleData(
        val subtitleUrl: String? = null,
        val languageCode: String? = null
    )
}
