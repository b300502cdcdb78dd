package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * background and gameCard lack defaults, so decoding fails if either object is absent.
 * regUnregAssets (the register/unregister card's own assets) may be left out.
 */
@Serializable
data class AssetsInfo(
    val background: Background,
    val gameCard: GameCard,
    val regUnregAssets: RegUnregAssets = RegUnregAssets()
)
