package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.AmountHandler

/**
 * Formats an amount with the configured currency decimals; with showCurrency the currency prefix is added.
 */
fun formatAmount(amount: Double, showCurrency: Boolean = false, amountType: AmountType = AmountType.DEFAULT): String =
    if (showCurrency) AmountHandler.formatWithCurrency(amount, decimalsOverride = amountType.precision)
    else AmountHandler.formatNumber(amount, false, amountType.precision)

fun Double.formatAmount(): String = formatAmount(this)
