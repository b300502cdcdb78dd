/*
 * Maps codes 1 and 3 to match kinds; 2 has no entry, so fromType(2) reaches requireNotNull with
 * null.
 */
package com.cydeno.rankKings.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class RankKingsMatchType(private val type: Int) {
    MyMatchCarousel(1),
    UpComingMatch(3);

    fun getType(): Int = type

    companion object {
        fun fromType(type: Int) =
            values().firstOrNull { it.type == type }.requireNotNull("Unknown Match type found, type: $type")
    }
}
