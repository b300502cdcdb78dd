/*
 * Serializable outcome of one round: winner flag, players, tie reason and winnings, both as text
 * and as a number.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class RoundResult(
	val nextRoundInfo: NextRoundInfo? = null,
	val assuredWinnings: String,
	val isWinner: Boolean?,
	val players: ArrayList<ArenaPlayer>?,
	val tieReason: String? = null,
	val assuredWinningAmount: Double? = null
)
