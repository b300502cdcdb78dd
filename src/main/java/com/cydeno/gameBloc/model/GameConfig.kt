/*
 * Serializable holder of two integer codes: matchmaking type and game engine.
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.Serializable

@Serializable
data class GameConfig(
    val matchmakingType: Int,
    val gameEngine: Int
)
