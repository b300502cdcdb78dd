/*
 * Numeric codes that tell game cards (1) apart from ad cards (2).
 */
package com.velvonix.tictokgame.tournament.constants

enum class CardType(val type: Int) {
    GAME_CARD(1),
    AD(2)
}
