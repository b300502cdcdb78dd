/*
 * Carries a coupon's amount range, discount percentage, cashback cap and points multiplier,
 * serializable and parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CouponBreakUp(
    val minApplicableAmount: Double,
    val maxApplicableAmount: Double,
    val discountPercentage: Double,
    val maxCashbackAmount: Double,
    val vipPointsMultiplier: Double,
    val extraBenefitBundle: ExtraBenefitBundle? = null
): Parcelable
