/*
 * Holds a background image URL and border colour; neither has a default, so decoding needs both.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class Background(
    val imageUrl: String,
    val borderColor: String,
)
