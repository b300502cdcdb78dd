/*
 * Describes an image by source string, height, width and center-crop flag; both serializable and
 * Parcelable.
 */
package com.velvonix.tictokgame.model.chatRoom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ImageInfo(
    val icon: String,
    val height: Int,
    val width: Int,
    val isCenterCrop: Boolean
) : Parcelable
