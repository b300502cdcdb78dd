/*
 * Holds the relative endpoint paths for ApiService, all under the rank_fantasy/zo-app prefix. They
 * are const val, so Retrofit's HTTP annotations can take them as arguments.
 */
package com.cydeno.rankKings.network

object ApiConst {

    // Home
    const val HOME = "rank_fantasy/zo-app/home"
    const val CONTEST_TABS = "rank_fantasy/zo-app/contest-tabs"
    const val CONTEST_DETAILS = "rank_fantasy/zo-app/contest-details"

    // Match Filters
    const val MATCH_FILTERS = "rank_fantasy/zo-app/match-filters"

    // Matches
    const val MY_MATCHES_STATE = "rank_fantasy/zo-app/my-match-states-tab"
    const val MY_MATCHES = "rank_fantasy/zo-app/my-matches"
    const val MATCH_STATS = "rank_fantasy/zo-app/match/stats"
    const val USER_TEAM_CREATION = "rank_fantasy/zo-app/match/user-team-creation"
    /**
     * This is the only path that ends in a platform segment, naming android.
     */
    const val HOW_TO_PLAY = "rank_fantasy/zo-app/how-to-play/android"

    // Prizes
    const val PRIZES = "rank_fantasy/zo-app/contest/prizes"

    // Team
    const val UPDATE_TEAM = "rank_fantasy/zo-app/user-team"

    // Contest
    const val JOIN_CONTEST = "rank_fantasy/zo-app/contest/join"
}
