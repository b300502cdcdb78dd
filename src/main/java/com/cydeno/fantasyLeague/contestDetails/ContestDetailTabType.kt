/*
 * Ties each contest detail tab to a fixed integer id and resolves tabs back from ids.
 */
package com.cydeno.fantasyleague.contestDetails

import com.velvonix.tictokgame.utils.requireNotNull

enum class ContestDetailTabType(val id: Int){
    PRIZES(1), LEADERBOARD(2), MATCH_STATS(3);

    companion object {
        fun getTabType(id: Int): ContestDetailTabType {
            // An unmatched id gives null, which goes to requireNotNull.
            return enumValues<ContestDetailTabType>().find { it.id==id }.requireNotNull("NOT FOUND")
        }
    }
}
