/*
 * Holds a nudge's image, texts and link for JSON decoding and parcel passing.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key deepLink fills the deeplink property.
 */
@Serializable
@Parcelize
data class TournamentNudge(
    val img: String,
    val text: String,
    val subText: String,
    @SerialName("deepLink")
    val deeplink: String
) : Parcelable
