/*
 * Names the three player sort orders, each with an id that matches a sort label's index and an
 * analytics event name.
 */
package com.cydeno.fantasyleague.createTeam

import com.velvonix.tictokgame.utils.requireNotNull

enum class SortBy(val id: Int, val analyticEvent: String) {
    SELECTED_BY(0, "Fantasy_createteams_sort_selectedby"),
    FANTASY_POINTS(1, "Fantasy_createteams_sort_points"),
    CREDITS(2, "Fantasy_createteams_sort_credits");

    companion object {
        /**
         * Any unknown id falls back to SELECTED_BY, while getAnalyticEventById passes null for an
         * unknown id to requireNotNull, with the id in its message.
         */
        fun fromId(id: Int): SortBy {
            return when (id) {
                FANTASY_POINTS.id -> FANTASY_POINTS
                CREDITS.id -> CREDITS
                else -> SELECTED_BY
            }
        }

        fun getAnalyticEventById(id: Int): String {
            return values().firstOrNull { it.id == id }.requireNotNull(
                "unknown sortby type: $id"
            ).analyticEvent
        }
    }
}
