/*
 * Parcelable bundle of synopsis text, series id and synopsis constants, all nullable, so it can
 * travel in arguments or saved state.
 */
package com.cydeno.zoTV.fragments

import android.os.Parcelable
import com.cydeno.zoTV.models.EpisodesSynopsisConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SynopsisData(
    val constants: EpisodesSynopsisConstants?,
    val synopsis: String?,
    val seriesId: Int?
) : Parcelable
