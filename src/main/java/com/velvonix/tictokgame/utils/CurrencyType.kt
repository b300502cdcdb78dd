/*
 * Maps stored integer types to currencies: fromType(2) gives VIP_POINTS, while null or unknown
 * values such as 7 give WALLET.
 */
package com.velvonix.tictokgame.utils

enum class CurrencyType(val type: Int) {
    WALLET(1),
    VIP_POINTS(2);

    companion object {
        fun fromType(int: Int?): CurrencyType = entries.find { it.type == int } ?: WALLET

        fun fromValue(value: Int?): CurrencyType = fromType(value)
    }
}
