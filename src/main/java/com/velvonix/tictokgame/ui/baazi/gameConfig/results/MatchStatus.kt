/*
 * Maps integer match-status codes to PENDING, LOSE or WIN.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

enum class MatchStatus(val type: Int) {
    PENDING(0), LOSE(1), WIN(2);

    companion object {

        fun fromType(type: Int): MatchStatus {
            // An unknown code such as 7 falls back to PENDING.
            return MatchStatus.values().find { it.type == type } ?: PENDING
        }
    }
}
