/*
 * Maps the numeric ids of sorting labels to the sort key each one stands for, and to the analytics
 * event names logged on each of the two stats screens.
 */
package com.cydeno.fantasyleague.matchStats

import com.velvonix.tictokgame.utils.requireNotNull

/**
 * MatchStatsViewModel compares type against SortingLabel.id, and those labels come from the API
 * response, so these four values must stay in step with the ids the response carries.
 */
enum class SortingVariable(
        val type: Int,
        val contestStatAnalytic: String,
        val matchStatAnalytic: String
) {
    ViceCaptainBy(
            type = 4,
            contestStatAnalytic = "Fantasy_matchpage_matchstats_sort_VC",
            matchStatAnalytic = "Fantasy_matchpage_contestdetails_conteststats_sort_VC"
    ),
    CaptainBy(
            type = 3,
            contestStatAnalytic = "Fantasy_matchpage_matchstats_sort_C",
            matchStatAnalytic = "Fantasy_matchpage_contestdetails_conteststats_sort_C"
    ),
    Points(
            type = 2,
            contestStatAnalytic = "Fantasy_matchpage_matchstats_sort_points",
            matchStatAnalytic = "Fantasy_matchpage_contestdetails_conteststats_sort_points"
    ),
    PlayerName(
            type = 1,
            contestStatAnalytic = "Fantasy_matchpage_matchstats_sort_player",
            matchStatAnalytic = "Fantasy_matchpage_contestdetails_conteststats_sort_player"
    );

    companion object {
        /**
         * Finds the constant by a linear search over values() and returns one of its two names
         * according to the screen type. For example, type 2 with ContestStat resolves to Points
         * and returns its contestStatAnalytic string. An id with no matching constant is passed to
         * requireNotNull with a message that names the type.
         */
        fun getAnalyticName(type: Int, sortingType: MatchStatsType): String {
            return when (sortingType) {
                MatchStatsType.ContestStat -> {
                    val value = values().find { it.type == type }
                            .requireNotNull("unknown value type: $type")
                    value.contestStatAnalytic
                }

                MatchStatsType.MatchStat -> {
                    val value = values().find { it.type == type }
                            .requireNotNull("unknonw value type: $type")
                    value.matchStatAnalytic
                }
            }
        }
    }
}
