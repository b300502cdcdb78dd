/*
 * Pairs a display label with an integer filter code; it is both serializable and Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both keys present.
 */
@Serializable
@Parcelize
data class CouponFilterType(
    @SerialName(value = "DISPLAY_TYPE") val name: String,
    @SerialName(value = "TYPE") val type: Int
) : Parcelable
