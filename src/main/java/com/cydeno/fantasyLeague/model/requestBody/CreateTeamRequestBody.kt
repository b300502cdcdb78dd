/*
 * Serializable payload describing a team for a match, with its chosen players and optional name
 * and team id.
 */
package com.cydeno.fantasyleague.model.requestBody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The time property is encoded under the key requestTimestamp.
 */
@Serializable
data class CreateTeamRequestBody(
    val matchId: Int,
    val teamName: String?=null,
    val userTeamId: Int?=null,
    val userTeamPlayers: List<UserTeamPlayer>,
    @SerialName("requestTimestamp")
    val time: Long
)
