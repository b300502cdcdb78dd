/*
 * Maps type codes 1 to 3, with no 0, to match kinds; fromType passes any other code to orThrow.
 */
package com.cydeno.fantasyleague.enums

import com.velvonix.tictokgame.utils.orThrow

internal enum class MatchType(val type: Int) {
    MyMatchCarousel(1),
    PriorityMatch(2),
    UpComingMatch(3),
    ;

    companion object {
        fun fromType(type: Int) = values().find { it.type == type }.orThrow(
            "Unknown Match type found, type: $type"
        )
    }
}
