/*
 * Holds a serializable tag shown on a card: text, colour code and image.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import kotlinx.serialization.Serializable

@Serializable
data class CardTopTag(
    val text: String,
    val colorCode: String,
    val imageUrl: String
)
