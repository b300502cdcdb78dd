/*
 * Serializable card header holding label text, its color, and a list of background gradient
 * colors.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class CardHeaderInfo(
    val text: String,
    val textColor: String,
    val bgGradient: List<String>
)
