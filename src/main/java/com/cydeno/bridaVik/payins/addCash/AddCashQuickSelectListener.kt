/*
 * Callback contract for a chosen quick-pick amount, with optional coupon and position, or its
 * clearing.
 */
package com.cydeno.bridaVik.payins.addCash

import com.velvonix.tictokgame.data.model.CouponDetails

interface AddCashQuickSelectListener {
    fun onQuickAmountSelected(
        amount: Double,
        tag: CouponDetails?,
        position: Int,
        isFromQuickSelect: Boolean
    )

    fun onSelectionCleared()
}
