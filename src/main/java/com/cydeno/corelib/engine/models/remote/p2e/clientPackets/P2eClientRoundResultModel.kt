/*
 * Serializable round outcome: an integer result plus the opponent's selected card data.
 */
package com.cydeno.corelib.engine.models.remote.p2e.clientPackets

import com.cydeno.corelib.engine.models.remote.p2e.P2eCardData

import kotlinx.serialization.Serializable

@Serializable
data class P2eClientRoundResultModel(
    val result: Int,
    val opponentSelection: P2eCardData,
    var statId: Int = -1
)
