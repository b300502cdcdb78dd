/*
 * Models the strip shown under the amount input, each case carrying its border type; an error
 * strip always uses the invalid-amount border.
 */
package com.cydeno.bridaVik.payins.models

sealed class AmountStripUS(val borderType : InputAmountBorderType) {
    class BenefitStrip(val couponBonus: CouponBonus, inputAmountBorderType: InputAmountBorderType,val isBonusActive: Boolean,val bonusValue: Double = 0.0): AmountStripUS(inputAmountBorderType)
    class NoStrip(inputAmountBorderType: InputAmountBorderType) : AmountStripUS(inputAmountBorderType)
    data class ErrorStrip(val msg : String) : AmountStripUS(InputAmountBorderType.INVALID_AMOUNT_BORDER_STRIP)
}
