/*
 * Counts the title text up through the gap values, one every 84 ms, then settles on the exact
 * total.
 */
package com.cydeno.bridaVik.payins.wallet

import com.velvonix.tictokgame.utils.formatAmount
import kotlinx.coroutines.delay

internal suspend fun AddCashSuccessAnim.changeAmountText(
    gapList: List<Int>,
    totalAmount: Double,
) {
    // For example, gaps [10, 20] and a total of 25.5 show 10, then 20, then 25.5 after about 168
    // ms.
    gapList.forEach {
        binding.titleGradientText.text = formatAmount(it.toDouble())
        delay(timeMillis = 84)
    }
    binding.titleGradientText.text = formatAmount(totalAmount)
}
