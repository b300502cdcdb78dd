/*
 * Serializable purchase details: a ticket count, with a team id and player list that may be null
 * but have no defaults.
 */
package com.cydeno.rankKings.payment

import com.cydeno.rankKings.createTeam.UserTeamPlayer
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseInfo (
    val userTeamId: Int?,
    val numberOfTickets: Int,
    val userTeamPlayers: List<UserTeamPlayer>?,
)
