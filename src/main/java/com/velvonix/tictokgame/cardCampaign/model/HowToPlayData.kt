/*
 * Holds a how-to-play screen's title, video, thumbnail, ordered Step list, and call-to-action with
 * its deep link.
 */
package com.velvonix.tictokgame.cardCampaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "steps" and "deeplink" fill stepsList and deepLink; Parcelable lets it travel in a
 * Bundle.
 */
@Serializable
@Parcelize
data class HowToPlayData(
    val title: String,
    val videoUrl: String,
    val thumbnail: String,
    @SerialName("steps") val stepsList: List<Step>,
    val ctaText: String,
    @SerialName("deeplink") val deepLink: String
) : Parcelable
