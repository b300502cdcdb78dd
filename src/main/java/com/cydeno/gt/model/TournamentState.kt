/*
 * Tournament lifecycle states, each tied to an integer code.
 */
package com.cydeno.gt.model

enum class TournamentState(val type: Int) {
    CANCELLED(0),
    UPCOMING(1),
    ONGOING(2),
    RESULT_GENERATED(3),
    RESULT_DISBURSE_STARTED(4),
    RESULT_DISBURSE_COMPLETED(5),
    WRONG_PRIZE_CALC(6),
    REFUNDED(7),
    UNKNOWN_ERROR(8);

    companion object {
        /**
         * A code with no matching state maps to UNKNOWN_ERROR, so every integer yields a state.
         */
        fun fromType(type: Int) = values().find { it.type == type } ?: UNKNOWN_ERROR
    }
}
