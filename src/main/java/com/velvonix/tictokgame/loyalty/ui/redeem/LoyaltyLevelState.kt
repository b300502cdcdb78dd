/*
 * Gives each loyalty level state a fixed Int: 1, 2 and 3.
 */
package com.velvonix.tictokgame.loyalty.ui.redeem

enum class LoyaltyLevelState(val type: Int) {
    CLEARED(1),
    CURRENT(2),
    LOCKED(3)
}
