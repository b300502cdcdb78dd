/*
 * Where the currency sheet was opened; point goes to server and analytics.
 */
package com.velvonix.tictokgame.fragments.currencySelect

enum class CurrencyTogglePoint(val point : String) {
    SETTINGS("SETTINGS"),
    WALLET("WALLET")
}
