package com.velvonix.tictokgame.utils

import com.cydeno.utilitymodule.AmountHandler

/**
 * Sets the app-wide amount format (currency, decimals, number locale) that AmountHandler and
 * NumberHandler format with.
 */
fun setAmountFormat(
    currency: String,
    decimalPlaces: Int,
    language: String,
    country: String,
    keepTrailingZeroes: Boolean,
    maxAmountWithDecimal: Int
) = AmountHandler.configure(currency, decimalPlaces, language, country, keepTrailingZeroes, maxAmountWithDecimal)
