/*
 * Maps codes 0 to 3 to a match's processing and winnings state; fromType hands unknown codes to
 * orThrow with their value.
 */
package com.cydeno.fantasyleague.enums

import com.velvonix.tictokgame.utils.orThrow

internal enum class MatchBottomInfoStatus(val type: Int) {
    NOT_PROCESSED(0),
    PROCESSED_WITH_WINNINGS(1),
    PROCESSED_WITHOUT_WINNINGS(2),
    PROCESSING(3);

    companion object {
        fun fromType(type: Int) = values().find { it.type == type }.orThrow(
            "Unknown MatchBottomInfoStatus found type $type"
        )
    }
}
