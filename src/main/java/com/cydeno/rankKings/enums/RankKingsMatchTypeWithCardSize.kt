/*
 * Maps card-size codes 2 to 4 to upcoming-match layouts; fromType(1) finds no entry and passes
 * null to requireNotNull.
 */
package com.cydeno.rankKings.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class RankKingsMatchTypeWithCardSize(private val type: Int) {
    BigUpcomingMatch(2),
    SmallUpcomingMatch(3),
    LongUpcomingMatch(4);

    fun getType(): Int = type
    companion object {
        fun fromType(type: Int) =
            values().firstOrNull { it.type == type }.requireNotNull("Unknown Match type found, type: $type")
    }
}
