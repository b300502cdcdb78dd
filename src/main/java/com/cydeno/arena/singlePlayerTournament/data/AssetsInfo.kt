package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails if either object is absent.
 */
@Serializable
data class AssetsInfo(
    val background: Background,
    val gameCard: GameCard
)
