/*
 * Holds an offer's icon and description, serializable to JSON and parcelable for passing between
 * Android components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OfferInfo(
    @SerialName("iconUrl") val icon: String,
    val desc: String,

) : Parcelable
