/*
 * A Parcelable, serializable record of playback position within an episode; the episode length
 * defaults to zero when not supplied.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ContinueWatching(
    val episodeId: Int,
    val currentEpisode: Int,
    val episodeLengthsInSec: Double = 0.0,
    val episodeProgressInSec: Double
) : Parcelable
