package com.cydeno.zoTV.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for storing series data
 */
@Entity
data class SeriesEntity(
    @PrimaryKey
    val seriesId: Int,
    val title: String,
    val synopsisText: String,
    val views: String,
    val seriesTitleImage: String,
    val seriesTitleImageAlt: String,
    val zoTvPrimeImage: String,
    val thumbnail: String,
    val thumbnail3D: String,
    val thumbnailWide: String,
    val releaseDate: Long?,
    val autoPlayTimerInSec: Int? = null,
    val autoPlayAudio: Boolean? = false,
    val playNowText: String? = null,
    val totalEpisodes: Int,
    val tagJson: String?,
    val genresJson: String?,
    val lastUpdatedAt: Long? = null,
    val isClickable: Boolean? = null,
    val freeEpisodeTillInSec: Long?,
    val purchaseInfoJson: String?,
    val seriesLanguage: String? = null,
    val playbackSpeed: String? = null,
    val isDrmEnabledSeries: Boolean?,
    val isWebVideoPlayerEnabled: Boolean?,
    val episodeLinkJson: String? = null,
    val promoLinkJson: String? = null,
    val languageTitleArray: String? = null,
    val isZoPrime: Boolean? = null
)
