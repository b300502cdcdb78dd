/*
 * Digit rules read by formatWithPrecision: fraction digits, trailing zeroes, truncation threshold.
 */
package com.cydeno.utilitymodule

data class PrecisionConfig(
    val precision: Int,
    val keepTrailingZeroes: Boolean,
    val maxAmountWithDecimal: Int
) {

}
