/*
 * Maps the four positions a row can take in a refund list, each with a numeric type, to a gradient
 * drawable built once when the enum loads.
 */
package com.cydeno.bridaVik.payouts

import android.graphics.drawable.GradientDrawable
import com.cydeno.bridaVik.common.utils.BridaVikDrawables

enum class RefundListItemDrawable(val type: Int, val drawable: GradientDrawable) {
    FIRST(1, BridaVikDrawables.WithdrawalRefundsFirstItemDrawable().gradientDrawable),
    MIDDLE(2, BridaVikDrawables.WithdrawalRefundsMiddleItemDrawable().gradientDrawable),
    LAST(3, BridaVikDrawables.WithdrawalRefundsLastItemDrawable().gradientDrawable),
    SINGLE(4, BridaVikDrawables.WithdrawalRefundsSingleItemDrawable().gradientDrawable);

    companion object {
        /**
         * Unknown types fall back to SINGLE, so fromType(2) gives MIDDLE while fromType(0) or
         * fromType(5) gives SINGLE.
         */
        fun fromType(type: Int) = entries.find { it.type == type } ?: SINGLE
    }
}
