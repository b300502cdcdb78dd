/*
 * A team's tournament outcome, keyed by an integer code.
 */
package com.cydeno.gt.model

enum class TournamentTeamState(val type: Int) {
    UNKNOWN(0),
    WIN(1),
    LOOSE(2),
    DRAW(3),
    REFUND(4);

    companion object {
        /**
         * A code with no matching outcome falls back to UNKNOWN.
         */
        fun fromType(type: Int) = values().find { it.type == type } ?: UNKNOWN
    }
}
