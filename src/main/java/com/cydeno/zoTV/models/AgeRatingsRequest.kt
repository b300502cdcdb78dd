/*
 * Request body carrying the single chosen age rating id.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AgeRatingsRequest(
    val selectedAgeId: Int
) : Parcelable
