/*
 * Writes offers.discount into the freeTicketValue label the same way updateCouponText fills
 * couponValue, passing the label's pixel text size truncated to an integer.
 */
package com.velvonix.tictokgame.fragments.paymentBreakUp

import com.velvonix.tictokgame.core.databinding.BFragmentCouponBinding
import com.velvonix.tictokgame.utils.getAmountWithCurrency

suspend fun updateFreeTicketText(binding: BFragmentCouponBinding, offers: ApplicableOffers) {
    binding.freeTicketValue.text = offers.discount.currentType.getAmountWithCurrency(
        offers.discount.value,
        binding.freeTicketValue.textSize.toInt()
    )
}
