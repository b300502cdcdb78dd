/*
 * Carries a video URL and a deep link, both empty by default, usable with kotlinx serialization
 * and Android parcels.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VideoPromotion(
    val videoUrl: String = "",
    val deepLink: String = ""
): Parcelable
