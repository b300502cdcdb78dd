/*
 * Serializable leaderboard payload: pagination info, the player list, a tournament type string, a
 * message for an empty list, and an instant-win leaderboard that may be null.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class ArenaSPTLeaderboard(
    val emptyListMessage: String,
    val paginationInfo: PaginationInfo,
    val players: List<ArenaSptLBPlayer>,
    val tournamentType: String,
    val instantBootLeaderboard: InstantWinLeaderBoard?
)
