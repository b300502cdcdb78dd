/*
 * Maps codes 0 to 3 to match result states; for any other code, fromType passes null and an error
 * message to requireNotNull.
 */
package com.cydeno.rankKings.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class RankKingsMatchBottomInfoStatus(private val type: Int) {
    NOT_PROCESSED(0),
    PROCESSED_WITH_WINNINGS(1),
    PROCESSED_WITHOUT_WINNINGS(2),
    PROCESSING(3);

    fun getType(): Int = type

    companion object {
        fun fromType(type: Int) =
            values().firstOrNull { it.type == type }.requireNotNull("Unknown MatchBottomInfoStatus found type $type")
    }
}
