/*
 * Maps the integer status codes 0 to 3 to tournament status constants.
 */
package com.cydeno.arena.data

import com.velvonix.tictokgame.utils.requireNotNull

enum class TournamentStatusTypes(val type: Int) {
    UPCOMMING(0),
    ENTRY_CLOSED(1),
    STARTED(2),
    IN_PROGRESS(3);

    companion object {
        /**
         * Returns the constant with the matching code; an unmatched code, such as 4, gives null,
         * which goes to requireNotNull with the message "invalid type".
         */
        fun fromType(type: Int): TournamentStatusTypes =
            entries.firstOrNull { it.type == type }.requireNotNull("invalid type")
    }

}
