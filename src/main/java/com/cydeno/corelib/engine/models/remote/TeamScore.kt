/*
 * Serializable per-team result with a winner flag, whose player scores are read from the JSON key
 * playerScores and stay null when that key is absent.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeamScore(
    val teamId: Int,
    val score: Float,
    var isWinner: Boolean,
    @SerialName("playerScores") var playerScoresList: List<PlayerScore>? = null
)
