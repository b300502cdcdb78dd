/*
 * Serializable current round number, players-left details, an icon URL and display text.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class CurrentRoundInfo(
    val playersLeft: PlayersLeft,
    val currentRound: Int,
    val iconUrl: String,
    val text: String
)
