/*
 * Maps codes 0 to 4 to match kinds paired with a card size; fromType passes an unknown code to
 * orThrow with that code.
 */
package com.cydeno.fantasyleague.enums

import com.velvonix.tictokgame.utils.orThrow

enum class MatchTypeWithCardSize(val type: Int) {
    BigPriorityMatch(0),
    SmallPriorityMatch(1),
    BigUpcomingMatch(2),
    SmallUpcomingMatch(3),
    LongUpcomingMatch(4),
    ;
    companion object {
        fun fromType(type: Int) = values().find { it.type == type }.orThrow(
            "Unknown Match type found, type: $type"
        )
    }
}
