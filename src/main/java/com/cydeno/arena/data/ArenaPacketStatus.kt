/*
 * Maps integer arena packet status codes to named states, with a lookup from a possibly null code.
 */
package com.cydeno.arena.data

import com.velvonix.tictokgame.utils.orThrow

enum class ArenaPacketStatus(val type: Int) {
    STARTING(1),
    GAME_STARTING(2),
    RESULT_GENERATED(3),
    FREE_PASS(4),
    SPT_INIT(51),
    SPT_GAME_STARTED(52),
    SPT_SCORE_SUBMITTED(53),
    SPT_TOUR_CANCELLED(99),
    CANCELLED(100),
    PRR(101);

    companion object {
        fun fromType(value: Int?): ArenaPacketStatus {
            return values().firstOrNull {
                // Null matches no constant, so it reaches orThrow the same way as an unknown code.
                value != null && it.type == value
            }.orThrow("unknown type value - $value")
        }
    }
}
