/*
 * Both parsed with kotlinx.serialization and Parcelable, so the toast message and icon can also
 * travel in a Bundle.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SaveAgeRatingsResponse(
    val toastMessage: String,
    val icon: String
) : Parcelable
