/*
 * Serializable request body whose only field is a tournament id string.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaPastDetailsRequestBody(
    val tournamentId: String,
)
