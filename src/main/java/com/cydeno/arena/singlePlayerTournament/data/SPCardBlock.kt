/*
 * Serializable block grouping a card with its title, subtitle, header image URL and gradient
 * strings.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class SPCardBlock(
    val header: SPCardTitle,
    val headerImageUrl: String,
    val subtitle: SPCardSubtitle,
    val card: SPCard,
    val bgGradient: List<String>
)
