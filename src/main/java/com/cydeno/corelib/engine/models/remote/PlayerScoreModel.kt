package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player Score Data Model
 *
 * @property scoreArray Player Question Attempt Data [ArrayList]<[Int]>
 * @property score Player Score [Int]
 * @property timeTaken Player Time Taken [Long]
 * @property opponentScore Opponent Score [List]
 * @constructor Create empty Player score
 */
@Serializable
data class PlayerScoreModel(
    val scoreArray: ArrayList<Int>? = null,
    val score: Int = 0,
    var timeTaken: Long? = null,
    var opponentScore: List<OtherPlayerScore>? = null,
    val nonce: String? = null,
    @SerialName("sh")
    val hash: String? = null,
    val fps: Int? = null,
    val ranks: ArrayList<Int>? = null,
    val totalPlayers: Int? = null,
) {
    /**
     * Changing this alters equals and hashCode, since timeTaken is a constructor property; null
     * clears it.
     */
    fun updateTimeTaken(timeTaken: Long?) {
        this.timeTaken = timeTaken
    }

    /**
     * Keeps the caller's list itself, not a copy; null clears it.
     */
    fun updateOpponentScore(opponentScore: List<OtherPlayerScore>?) {
        this.opponentScore = opponentScore
    }
}
