/*
 * Bundles a category title with its episodes; the JSON key for the list is "episodes", and
 * Parcelable lets it pass between Android components.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EpisodeGroup(
    val categoryTitle: String,
    @SerialName("episodes")
    val episodeData: List<EpisodeData>
) : Parcelable
