/*
 * Describes one episode by id, episode number and trailer, lock, watch and paid flags, and can be
 * passed between Android components as a Parcelable and encoded with kotlinx.serialization.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * episodeState is marked Transient, so serialized data never sets it: every decoded instance
 * starts as UNLOCKED_NOT_WATCHED until code reassigns the var.
 */
@Parcelize
@Serializable
data class EpisodeData(
    val episodeId: Int,
    val isTrailer: Boolean,
    val episodeNumber: String,
    val isLocked: Boolean,
    val isWatched: Boolean,
    val isPaid: Boolean,
    @Transient
    var episodeState: EpisodeState = EpisodeState.UNLOCKED_NOT_WATCHED,
) : Parcelable
