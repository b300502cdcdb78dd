/*
 * Serializable response pairing an integer status with a message; both fields are required.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class CodeAuthResponse(val status: Int, val message: String)
