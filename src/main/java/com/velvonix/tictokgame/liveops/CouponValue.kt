/*
 * Parcelable, serializable pairing of display text and icon URL-or-key string.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CouponValue(
    val text: String,
    val icon: String
) : Parcelable
