/*
 * Serializable round-start packet with stat info, prior results, card choices, a default card and
 * round counters, where setRoundInfo fills in the round count and duration afterwards.
 */
package com.cydeno.corelib.engine.models.remote.p2e.clientPackets

import com.cydeno.corelib.engine.models.remote.p2e.CardIdModel
import com.cydeno.corelib.engine.models.remote.p2e.StatInfoModel

import kotlinx.serialization.Serializable

@Serializable
data class P2eClientRoundStartModel(
    val statInfo: StatInfoModel,
    val results: List<Int>,
    val cardIds: List<CardIdModel>,
    val defaultCard: CardIdModel,
    val currentRoundNumber: Int,
    var totalRounds: Int = -1,
    var roundTime: Int = 30,
    val gameStatus: Int
) {
    /**
     * Both are constructor properties, so updating them also changes equals and hashCode.
     */
    fun setRoundInfo(totalRounds: Int, roundTime: Int) {
        this.totalRounds = totalRounds
        this.roundTime = roundTime
    }
}
