/*
 * Pairs a coupon bonus, zero by default, with optional coupon details.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.data.model.CouponDetails

data class CouponInfo(
    val couponBonus: CouponBonus = CouponBonus(),
    val couponDetails: CouponDetails? = null
)
