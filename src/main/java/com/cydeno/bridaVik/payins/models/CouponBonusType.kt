package com.cydeno.bridaVik.payins.models

/**
 * Kind of a CouponBonus, compared by its wire value. A CASH bonus is shown as VIP points and bonus
 * cash; any other kind is shown by its coupon image.
 */
enum class CouponBonusType(val value: String) {
    CASH("CASH")
}
