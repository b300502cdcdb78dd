/*
 * Holds one round's outcome as a serializable packet: an integer result and the opponent's chosen
 * card. It converts into the client-side round result model.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import com.cydeno.corelib.engine.models.remote.p2e.clientPackets.P2eClientRoundResultModel
import kotlinx.serialization.Serializable

@Serializable
data class P2eRoundResultModel(
    val result: Int,
    val opponentSelection: P2eCardData
) : P2eBasePacket() {

    /**
     * Copies both fields unchanged into a new P2eClientRoundResultModel, with no mapping or
     * validation of result.
     */
    fun toClientModel(): P2eClientRoundResultModel {

        return P2eClientRoundResultModel(
            result = result,
            opponentSelection = opponentSelection,
        )
    }
}
