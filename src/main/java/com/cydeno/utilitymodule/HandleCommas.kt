/*
 * Formats a Double with a NumberFormat for the given language and country; applyPrecision adds the
 * PrecisionConfig digit rules.
 */
package com.cydeno.utilitymodule

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

internal fun formatAmount(
    amount: Double,
    language: String, // i.e. "en"
    currencyCommaStyleCode: String, // as per ISO 3166
    groupingUsed: Boolean,
    config: PrecisionConfig,
    applyPrecision: Boolean
): String {
    val formatter = NumberFormat.getNumberInstance(
        Locale(language, currencyCommaStyleCode)
    ).apply {
        isGroupingUsed = groupingUsed
    }

    return when(applyPrecision) {
        true -> formatWithPrecision(amount, formatter, config)
        else -> formatter.format(amount)
    }
}

private fun formatWithPrecision(
    amount: Double,
    format: NumberFormat,
    config: PrecisionConfig
): String {
    // A positive threshold drops the fraction of large amounts: with 1000, 1234.56 becomes 1234.
    val finalAmount =  if (config.maxAmountWithDecimal > 0 && amount >= config.maxAmountWithDecimal) {
        floor(amount)
    } else {
        amount
    }
    format.maximumFractionDigits = config.precision
    // Forces trailing zeroes only when a fraction remains, so 5.5 at precision 2 gives 5.50 but 5
    // stays 5.
    if (config.keepTrailingZeroes && finalAmount > floor(finalAmount)) {
        format.minimumFractionDigits = config.precision
    }
    return format.format(finalAmount)
}
