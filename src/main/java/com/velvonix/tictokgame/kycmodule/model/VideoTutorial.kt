/*
 * Serializable, parcelable holder for a tutorial's title, image URL and video URL.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class VideoTutorial(
    val title: String,
    val imageUrl: String,
    val videoUrl: String
) : Parcelable
