/*
 * Pairs an image URL with a title, serializable and parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TrustMarkersItem(
    val imageUrl: String,
    val title: String
) : Parcelable
