/*
 * Maps matchmaking player counts to enum constants.
 */
package com.cydeno.baazi.ui.matcmakingFragments

enum class PlayerCount(val count: Int) {
    MM_PLAYER_UNKNOWN(1),
    MM_2P(2),
    MM_3P(3),
    MM_4P(4);

    companion object {
        /**
         * Counts other than 2, 3 or 4, such as 0 or 5, fall back to MM_PLAYER_UNKNOWN, which also
         * owns count 1.
         */
        fun fromCount(count: Int): PlayerCount =
            values().find { it.count == count } ?: MM_PLAYER_UNKNOWN

    }
}
