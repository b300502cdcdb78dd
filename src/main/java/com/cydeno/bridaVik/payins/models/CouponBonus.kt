/*
 * Every field has a default, so CouponBonus() gives a zero bonus of the cash type with no tag,
 * timer or image.
 */
package com.cydeno.bridaVik.payins.models

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.ExtraBenefitBundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponBonus(
    val bonus: Double = 0.0,
    val vipPoints: Double = 0.0,
    var expiryTime: Long = 0,
    var extraBenefitBundle: ExtraBenefitBundle? = null,
    var xTimesMoreBonus: Double = 0.0,
    var xTimesBonus: Double = 0.0,
    var showTimer: Boolean = false,
    var multiplierTag: MultiplierTag? = null,
    var showTag: Boolean = false,
    // A bonus without a type is a cash bonus.
    val type: String = CouponBonusType.CASH.value,
    val couponImage: String? = null
) : Parcelable
