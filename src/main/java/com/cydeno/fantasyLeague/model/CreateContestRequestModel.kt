/*
 * Serializable fields for a new contest: its name, the match id, the total winning amount, the
 * ticket price, whether multiple entries are allowed, the participation limit and the prize
 * distribution strategy id.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateContestRequestModel(
    val name :String,
    val matchId:Int,
    val totalWinningAmount:Double,
    val ticketPrice:Double,
    val allowMultipleEntries:Boolean,
    val totalParticipationLimit:Double,
    val prizeDistributionStrategyId:Int
)
