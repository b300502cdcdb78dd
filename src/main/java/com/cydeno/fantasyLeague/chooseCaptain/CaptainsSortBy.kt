/*
 * Sort options for the captain list, each pairing a numeric id with an analytics event name; both
 * lookups scan the entries by id.
 */
package com.cydeno.fantasyleague.chooseCaptain

import com.velvonix.tictokgame.utils.requireNotNull

enum class CaptainsSortBy(val id: Int, val analyticEvent: String) {
    CAPTAIN_SELECTED_BY(1, "Fantasy_choose_CVC_sort_Cby"),
    VC_SELECTED_BY(2, "Fantasy_choose_CVC_sort_VCby"),
    POINTS(3, "Fantasy_choose_CVC_sort_points");

    companion object {
        /**
         * Unknown ids throw rather than return null.
         */
        fun fromId(id: Int): CaptainsSortBy = values().firstOrNull { it.id == id }
            ?: throw RuntimeException("Unknown SortBy type")

        fun analyticEventOfId(id: Int) = requireNotNull(
            values().firstOrNull { it.id == id },
            "unknown id: $id"
        ).analyticEvent
    }
}
