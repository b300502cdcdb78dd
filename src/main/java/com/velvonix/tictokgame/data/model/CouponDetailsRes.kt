/*
 * Holds a coupon listing response that kotlinx.serialization decodes from JSON and that can be
 * passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON decodes as null.
 */
@Serializable
@Parcelize
data class CouponDetailsRes(
    @SerialName(value = "TYPES") val types: List<CouponFilterType>? = null,
    @SerialName(value = "ITEM_LIST") val items: ArrayList<CouponDetails>? = null,
    @SerialName(value = "SHOW_MANUAL_ENTRY") val showManualCoupon: Boolean? = null,
    @SerialName(value = "showExpiryTimeThreshold") val showExpiryTimeThreshold: Long? = null

) : Parcelable
