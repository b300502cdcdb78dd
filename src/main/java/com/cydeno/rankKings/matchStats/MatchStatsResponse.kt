/*
 * Serializable payload pairing a stats screen title with its list of players.
 */
package com.cydeno.rankKings.matchStats

import com.cydeno.rankKings.createTeam.Player
import kotlinx.serialization.Serializable

@Serializable
data class MatchStatsResponse(
    val title: String,
    val matchPlayersData: List<Player>,
)
