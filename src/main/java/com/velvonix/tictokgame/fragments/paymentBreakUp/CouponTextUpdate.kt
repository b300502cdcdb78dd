/*
 * Writes the discount from the offers into couponValue, using the discount's currentType as
 * receiver and its value, with the label's pixel text size truncated to an integer.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.velvonix.tictokgame.core.databinding.BFragmentCouponBinding
import com.velvonix.tictokgame.utils.getAmountWithCurrency

suspend fun updateCouponText(binding: BFragmentCouponBinding, offers: ApplicableOffers) {
    binding.couponValue.text = offers.discount.currentType.getAmountWithCurrency(
        offers.discount.value,
        binding.couponValue.textSize.toInt()
    )
}
