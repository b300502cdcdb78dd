/*
 * Holds joined and slot counts, an icon URL and gradient colour strings for serialization.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding needs all four fields present.
 */
@Serializable
data class SSPParticipants(
    val joined: Int,
    val slots: Int,
    val iconUrl: String,
    val bgGradient : List<String>
)
