/*
 * Serializable wrapper that carries a tournament's status as one integer code.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TournamentStatus(
    val status: Int
)
