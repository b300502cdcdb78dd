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

/**
 * Formats numbers for [numberLocale] (language) and [iso2Code] (country) from now on, with the
 * user's currency config.
 */
fun setNumberFormatLocale(numberLocale: String, iso2Code: String) {
    val config = com.velvonix.tictokgame.user.User.defaultUser.interfaceSettings.currencyConfig
    setAmountFormat(config.currency, config.scale, numberLocale, iso2Code, config.keepTrailingZeroes, config.maxAmountWithDecimal)
}
