package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.AmountHandler
import java.text.DecimalFormat

/**
 * Two decimal places, e.g. 1.5 gives "1.50". With isAmount the value is money: trailing zeros go
 * and the configured currency symbol comes first, so 1.5 gives "₹1.5" and 600.0 gives "₹600".
 */
fun formatDecimal(value: Double, isAmount: Boolean = false): String =
    if (isAmount) AmountHandler.prefixCurrency(DecimalFormat("0.##").format(value), AmountHandler.currencyOrDefault())
    else DecimalFormat("0.00").format(value)

/** Digits in Latin form whatever the device locale. */
fun getEnglishLocale(): java.util.Locale = java.util.Locale.ENGLISH
