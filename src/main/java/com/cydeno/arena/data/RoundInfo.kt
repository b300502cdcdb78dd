/*
 * Serializable state of a round: its number, the players left, and an icon URL with display text.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class RoundInfo(
    val playersLeft: PlayersLeft,
    val currentRound: Int, val iconUrl: String, val text: String,
)
