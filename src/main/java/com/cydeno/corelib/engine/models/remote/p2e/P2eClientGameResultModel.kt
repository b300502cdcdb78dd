/*
 * Serializable packet holding a game result, a score board, a show-front flag, shuffled cards, an
 * auto-pick time and optional opponent data defaulting to null; equality, hashing and text cover
 * all six fields.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import com.cydeno.corelib.engine.models.BasePlayerData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When serialized, scoreBoard uses the key results; because shuffledCards and opponentPlayerData
 * are var, reassigning them changes what equals and hashCode return.
 */
@Serializable
class P2eClientGameResultModel(
    val result: Int,
    @SerialName("results") val scoreBoard: List<Int>,
    val showFront: Boolean,
    var shuffledCards: List<P2eCardData>,
    val autoPickTime: Int,
    var opponentPlayerData: BasePlayerData? = null
) : P2eBasePacket() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P2eClientGameResultModel) return false
        if (result != other.result) return false
        if (scoreBoard != other.scoreBoard) return false
        if (showFront != other.showFront) return false
        if (shuffledCards != other.shuffledCards) return false
        if (autoPickTime != other.autoPickTime) return false
        if (opponentPlayerData != other.opponentPlayerData) return false
        return true
    }

    override fun hashCode(): Int {
        // The local is named result1 because result is the property it starts from.
        var result1 = result
        result1 = 31 * result1 + scoreBoard.hashCode()
        // A true showFront adds 1 and false adds 0.
        result1 = 31 * result1 + (if (showFront) 1 else 0)
        result1 = 31 * result1 + shuffledCards.hashCode()
        result1 = 31 * result1 + autoPickTime
        // A null opponentPlayerData adds 0, so two packets without opponent data hash alike.
        result1 = 31 * result1 + (opponentPlayerData?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String =
        "P2eClientGameResultModel(result=$result, scoreBoard=$scoreBoard, showFront=$showFront, shuffledCard=$shuffledCards, autoPickTime=$autoPickTime, opponentPlayerData=$opponentPlayerData)"

}
