/*
 * Serializable contest setup with two teams, image URL, start time, and amount and participant
 * bounds, all required.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class ContestConfigData(
    val teamA: ContestTeamData,
    val teamB: ContestTeamData,
    val bgImageUrl: String,
    val startTime: Long,
    val minAmount: Double,
    val maxAmount: Double,
    val minParticipants: Int,
    val maxParticipants: Int
)
