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
    val observerTopic: String? = null,
    /** The match result's nudge: its image, its call to action and whether it sits on the right. */
    val imageUrl: String = "",
    val cta: NudgeCta = NudgeCta(),
    val alignRight: Boolean = false
) : Parcelable

/** A nudge's call to action: its label and the deep link it opens. */
@Serializable
@Parcelize
data class NudgeCta(
    val title: String = "",
    val action: String = ""
) : Parcelable
