/*
 * Serializable summary of one game round: its number, winner and qualified user counts, win amount
 * details and the list of winners.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class GameRounds(
    val roundNumber: Int,
    val winnerUsers: Int,
    val qualifiedUsers: Int,
    val winAmountInfo: WinAmountInfo,
    val winners: List<Winners>
)
