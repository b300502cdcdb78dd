/*
 * Serializable holder for three InstaWinningInfo values covering instant, final and total
 * winnings.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardWinningInfo(
    val instantWinningInfo: InstaWinningInfo,
    val finalWinningInfo: InstaWinningInfo,
    val totalWinningInfo: InstaWinningInfo
)
