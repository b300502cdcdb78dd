/*
 * Enum constants that each carry the file name of one theme asset.
 */
package com.cydeno.bridaVik.common.utils

enum class BridaVikThemeAssets(val fileName: String) {
    US_DEPOSIT_QUICK_PAY_LOTTIE("us_deposit_quick_pay.lottie"),
}
