/*
 * Parcelable bundle of episode groups plus optional series and playback context, so it can be
 * written to a Parcel such as a Bundle; only episodeGroups is non-null.
 */
package com.cydeno.zoTV.fragments

import android.os.Parcelable
import com.cydeno.zoTV.models.EpisodeGroup
import com.cydeno.zoTV.models.EpisodesSynopsisConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodesData(
    val constants: EpisodesSynopsisConstants?,
    val episodeGroups: List<EpisodeGroup>,
    val currentlyWatchingEpisodeId: Int?,
    val freeEpisodeTill: Long?,
    val currentSeriesId: Int?,
    val currentSeriesThumbnail: String?,
    val currentSeriesEpisodeCount: Int?
) : Parcelable
