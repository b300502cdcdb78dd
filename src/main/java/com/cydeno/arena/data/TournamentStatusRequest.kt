/*
 * Serializable data holding a single tournament identifier string.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TournamentStatusRequest(
    val tournamentId: String
)
