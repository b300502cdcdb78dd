/*
 * Serializable response that carries only the id of the created user team.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateTeamResponseBody(
    val userTeamId: Int
)
