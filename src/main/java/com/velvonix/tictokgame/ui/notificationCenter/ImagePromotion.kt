/*
 * Pairs an image URL with a deep link; it can be parcelled or serialized.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ImagePromotion(
    val imageUrl: String = "",
    val deepLink: String = ""
) : Parcelable
