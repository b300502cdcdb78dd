package com.cydeno.fantasyleague.contestTab

import com.velvonix.tictokgame.utils.requireNotNull

enum class ContestTabList(val id: Int, val type: Int, val contestTabName: String) {
    CONTEST(1, 1, "contests"),
    MYCONTEST(2, 2, "my_contests"),
    TEAMS(3, 3, "teams"),
    MATCH_STATS(4, 4, "match_stats"),
    ;

    companion object {
        fun fromId(id: Int) = entries.firstOrNull { it.id == id }.requireNotNull("Unknown contest tab id $id")

        fun fromType(type: Int) = entries.firstOrNull { it.type == type }.requireNotNull("Unknown contest tab type $type")
    }
}
