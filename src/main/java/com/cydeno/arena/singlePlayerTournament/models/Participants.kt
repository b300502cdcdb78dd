/*
 * Serializable pair of required strings, a statistic's value and its label.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class Participants(
    val statsValue: String,
    val statsLabel: String
)
