/*
 * Serializable subtitle pairing display text with one color string.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class SPCardSubtitle(
    val text: String,
    val color: String
)
