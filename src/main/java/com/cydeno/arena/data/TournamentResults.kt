/*
 * Serializable tournament results: a list of arena players plus an integer next value.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class TournamentResults(
    val results: List<ArenaPlayer>,
    val next: Int,
)
