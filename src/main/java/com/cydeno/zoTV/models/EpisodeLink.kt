/*
 * Carries one episode's DASH, HLS and optional DRM addresses, its number, id and thumbnail;
 * serializable and parcelable.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EpisodeLink(
    val dashLink: String,
    val hlsLink: String,
    val drmLink: String?,
    val episodeNumber: Int,
    val episodeId: Int,
    val thumbnail: String
) : Parcelable
