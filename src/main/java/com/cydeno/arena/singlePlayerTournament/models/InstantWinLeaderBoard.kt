/*
 * Serializable leaderboard texts where the second text and the nested winning info may be null.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class InstantWinLeaderBoard(
    val text1: String,
    val text2: String?,
    val leaderboardWinningInfo: LeaderboardWinningInfo?
)
