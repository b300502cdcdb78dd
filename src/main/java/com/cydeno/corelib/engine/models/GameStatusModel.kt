/*
 * Serializable game snapshot of remaining time, state code and playing players.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class GameStatusModel(
    val timeLeft: Long = 0,
    var gameState: Int? = 0,
    var playingPlayers: ArrayList<String>? = null
)
