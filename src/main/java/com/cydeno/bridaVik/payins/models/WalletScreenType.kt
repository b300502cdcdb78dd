/*
 * Maps integer codes to wallet screen types.
 */
package com.cydeno.bridaVik.payins.models

enum class WalletScreenType(val type: Int) {
    INDIA(1),
    GLOBAL(2);

    companion object {
        fun fromType(integer: Int?): WalletScreenType {
            // Null or unmatched codes fall back to INDIA.
            return entries.firstOrNull { it.type == integer } ?: INDIA
        }
    }
}
