/*
 * Pairs a URL with an integer type, serializable and parcelable for Android.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Asset(
    val url: String,
    val type: Int
) : Parcelable
