package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key is deepLink, and observerTopic defaults to null when absent.
 */
@Serializable
@Parcelize
data class GenericNudge(
    val asset: Asset,
    val text: String,
    @SerialName("deepLink")
    val deeplink: String,
    val observerTopic: String? = null
) : Parcelable
