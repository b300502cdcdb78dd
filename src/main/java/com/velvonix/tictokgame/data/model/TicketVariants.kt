/*
 * Maps the integer ticket TYPE codes to named variants and resolves a code back to its variant.
 */
package com.velvonix.tictokgame.data.model

/**
 * The codes skip values and are not in declaration order; NONE holds null, so a null code resolves
 * to NONE.
 */
enum class TicketVariants(val type: Int?) {
    ALL(0),
    FANTASY(1),
    WORLD_WAR(2),
    BAAZI(3),
    POKER(4),
    RUMMY(5),
    FANTASY_PRIVATE(6),
    TP_TOURNAMENT(7),
    CYDENO_STORE(8),
    REFERRAL(12),
    SUPER_STAR_REFERRAL(13),
    ESPORTS(14),
    TEAM_BAAZI(50),
    STREAKS(51),
    WORLD_WAR_RETRY(100),
    CYDENO_MTS(55),
    VERSUS(200),
    PRIVATE_VERSUS(201),
    ARENA(59),
    RANK_KINGS(61),
    NONE(null);

    companion object {
        /** The variant of [type]; NONE when no variant has it. */
        fun fromValue(type: Int?): TicketVariants = fromType(type) ?: NONE

        /**
         * Returns the first entry in declaration order with an equal type: fromType(55) gives
         * CYDENO_MTS, fromType(null) gives NONE, and fromType(9) gives null.
         */
        fun fromType(type: Int?): TicketVariants? {
            val values = TicketVariants.values()
            for (i in values.indices) {
                val enentry = values[i]
                if (enentry.type == type) return enentry
            }
            return null
        }
    }
}
