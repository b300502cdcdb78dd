package com.velvonix.tictokgame.utils

import java.text.DecimalFormat

/**
 * Two decimal places, e.g. 1.5 gives "1.50"; with trimZeros trailing zeros go, so 1.5 gives "1.5"
 * and 2.0 gives "2".
 */
fun formatDecimal(value: Double, trimZeros: Boolean = false): String =
    DecimalFormat(if (trimZeros) "0.##" else "0.00").format(value)

/** Digits in Latin form whatever the device locale. */
fun getEnglishLocale(): java.util.Locale = java.util.Locale.ENGLISH
