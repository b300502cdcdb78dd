/*
 * Formats amounts by size: under 100 as a Double, 100 to under 1,000 as a suffixed decimal, and
 * above that truncated to Int, so 1234.9 becomes 1234.
 */
package com.velvonix.tictokgame.loyalty.utils

import com.velvonix.tictokgame.utils.formatAmountText
import com.velvonix.tictokgame.utils.formatDecimal
import com.velvonix.tictokgame.utils.formatWithSuffix

object Constants {
    fun formatAmount(amount: Double): String {
        return when {
            amount < 100 -> formatAmountText(amount)

            amount < 1_000 -> formatWithSuffix(
                formatDecimal(amount)
            )

            else -> formatAmountText(amount.toInt())
        }
    }
}
