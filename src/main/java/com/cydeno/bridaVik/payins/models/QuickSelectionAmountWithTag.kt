/*
 * Models one quick-select pay-in amount with an optional tag, theme flag and tile type plus
 * mutable selection state, usable as a Parcelable and with kotlinx serialization.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.CouponDetails
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both coupon fields are Transient, so decoding sets them to CouponBonus() and null.
 */
@Parcelize
@Serializable
data class QuickSelectionAmountWithTag(
    val amount: Double,
    val tag: String? = null,
    val showTheme: Boolean? = null,
    var tileType: Int? = null,
    var isSelected: Boolean,
    @Transient
    var couponBonus: CouponBonus = CouponBonus(),
    @Transient
    var bestCoupon: CouponDetails? = null
) : Parcelable
