/*
 * A video's URLs and autoplay flag, serializable with kotlinx.serialization and parcelable for
 * passing between Android components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VideoDetail(
    val videoUrl: String,
    val thumbnailUrl: String,
    @SerialName("autoplay") val autoPlay: Boolean
) : Parcelable
