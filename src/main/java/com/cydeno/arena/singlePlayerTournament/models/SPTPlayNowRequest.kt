/*
 * Serializable request holding only the tournament id, kept as a string.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class SPTPlayNowRequest(
    val tournamentId: String
)
