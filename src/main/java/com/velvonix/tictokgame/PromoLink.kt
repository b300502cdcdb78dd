/*
 * Holds a stream's DASH and HLS links plus an optional DRM link, serializable and parcelable.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PromoLink(
    val dashLink: String,
    val hlsLink: String,
    val drmLink: String?
): Parcelable
