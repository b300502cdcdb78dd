/*
 * Stats screen kind, passed as a serialized argument to MatchStatsFragment and on to
 * MatchStatsViewModel.
 */
package com.cydeno.fantasyleague.matchStats

enum class MatchStatsType {
    ContestStat,
    MatchStat
}
