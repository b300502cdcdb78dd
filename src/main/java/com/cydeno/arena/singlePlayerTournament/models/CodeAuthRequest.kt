/*
 * Serializable request holding one required code string, with no default value.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable

@Serializable
data class CodeAuthRequest(val code: String)
