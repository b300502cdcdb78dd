/*
 * Links tournament result type strings to enum constants.
 */
package com.cydeno.gt.model

enum class GTTournamentResultType(val type: String) {

    RESULT_WINNER("TT/RESULT/WINNER"),
    RESULT_LOSER("TT/RESULT/LOSER"),
    RESULT_TIED("TT/RESULT/TIED"),
    REFUND_COMMON("TT/REFUND/COMMON"),
    RESULT_LOSER_BONUS("TT/RESULT/LOSER/BONUS"),
    RESULT_WINNER_VIP("TT/RESULT/WINNER/VIP"),
    RESULT_TIED_VIP("TT/RESULT/TIED/VIP"),
    REFUND_COMMON_VIP("TT/REFUND/COMMON/VIP"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Searches the values in order for an exact, case-sensitive match. For example,
         * "TT/RESULT/WINNER" gives RESULT_WINNER, while "tt/result/winner" or any unlisted string
         * gives UNKNOWN.
         */
        fun fromType(type: String): GTTournamentResultType {
            return values().find { it.type == type } ?: UNKNOWN
        }
    }
}
