/*
 * Holds the relative endpoint paths that ApiService uses in its Retrofit annotations. Because they
 * are const vals, they can appear inside annotation arguments. None starts with a slash, so
 * Retrofit appends each one to the path of the base URL the client was built with.
 */
package com.cydeno.fantasyleague.network

object ApiConst {
    const val FANTASY_HOME = "fantasy/zo-app/home"
    const val FANTASY_SPORTS = "fantasy/zo-app/sports"
    const val CREATE_USER_TEAM = "fantasy/zo-app/user-team"
    const val MY_MATCHES = "fantasy/zo-app/my-matches"
    const val MY_CONTESTS = "fantasy/zo-app/my-contests"
    const val MY_TEAMS = "fantasy/zo-app/my-teams"
    /**
     * The platform segment is part of the path itself, not a query parameter.
     */
    const val HOW_TO_PLAY = "fantasy/zo-app/how-to-play/android"
    const val CONTEST_DETAILS_TAB = "fantasy/zo-app/contest-details-tabs"
    const val CONTEST_TAB = "fantasy/zo-app/contest-tabs"
    const val PRIVATE_CONTEST_CONFIG = "fantasy/zo-app/private-contest-config"
    const val PRIVATE_CONTEST_PRIZE_STRATS = "fantasy/zo-app/private-contest-prize-dist-strats"
    const val CREATE_PRIVATE_CONTEST = "fantasy/zo-app/private-contest-create"
    /**
     * Despite its name, this constant points at the contests list and is used by getContests.
     * CONTEST_TAB is the separate contest-tabs path.
     */
    const val CONTEST_TABS = "fantasy/zo-app/contests"
    const val CONTEST_LEADERBOARD = "fantasy/zo-app/contest/leaderboard"
    const val USER_TEAM_CREATION = "fantasy/zo-app/match/user-team-creation"
    const val CONTEST_PRIZES = "fantasy/zo-app/contest/prize"
    const val MATCHES = "fantasy/zo-app/matches"
    /**
     * Joining goes to the v2 path.
     */
    const val JOIN_CONTEST = "fantasy/zo-app/contest/join/v2"
    const val MY_MATCH_STATE_TAB = "fantasy/zo-app/my-match-states-tab"
    const val MATCH_STATS = "fantasy/zo-app/match/stats"
    const val MATCH_FILTERS = "fantasy/zo-app/match-filters"
    const val CONTEST_TEAM = "fantasy/zo-app/contest-team"
    const val CONTEST_STATS = "fantasy/zo-app/contest/stats"
    const val POINTS_BREAKUP = "fantasy/zo-app/match-player/points-breakup"
}
