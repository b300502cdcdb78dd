/*
 * Maps 0 to Horizontal and 1 to Vertical; fromType passes null to requireNotNull for any other
 * code.
 */
package com.cydeno.rankKings.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class RankKingsScrollType(private val type: Int) {
    Horizontal(0),
    Vertical(1);

    fun getType() = type

    companion object {
        fun fromType(type: Int) =
            values().firstOrNull { it.type == type }.requireNotNull("Unknown Scroll type found, type: $type")
    }
}
