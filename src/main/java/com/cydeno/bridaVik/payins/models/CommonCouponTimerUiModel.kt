/*
 * UI state pairing a coupon timer value with a visibility flag.
 */
package com.cydeno.bridaVik.payins.models

data class CommonCouponTimerUiModel(
    val timer: Long,
    val showTimer: Boolean
)
