/*
 * Serializable card data: an image URL and a nullable bottom tag.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class GameCard(
    val imageUrl: String,
    val bottomTag: BottomTagModel?
)
