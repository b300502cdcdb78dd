/*
 * Pairs the two cash-out button states with their status strings.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

enum class CashOutButtonStatus(val status: String) {
    LOCKED("CASH_OUT_LOCKED"),
    UNLOCKED("CASH_OUT_UNLOCKED")
}
