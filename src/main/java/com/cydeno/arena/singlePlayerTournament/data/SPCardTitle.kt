/*
 * Serializable title holding its text plus a list of color strings.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class SPCardTitle(
    val text: String,
    val colors: List<String>
)
