/*
 * Holds serializable lifetime winnings and win-count values, each paired with a display title.
 */
package com.cydeno.leaderboard.ui.models

import kotlinx.serialization.Serializable

@Serializable
data class LifeTimeWinningData(
	val winningsTitle: String,
	val winnings: String,
	val winCountTitle: String,
	val winCount: Int
)
