/*
 * Holds an icon URL and text, with generated Parcelable and kotlinx.serialization support.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PeakHourData(
    val iconUrl: String,
    val text: String
) : Parcelable
