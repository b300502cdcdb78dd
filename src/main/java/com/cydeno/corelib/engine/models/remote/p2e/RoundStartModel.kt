/*
 * Describes the start of a round as a serializable packet and maps it to the client round-start
 * model. Stat info, results, card ids and game status pass through unchanged.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import com.cydeno.corelib.engine.models.remote.p2e.clientPackets.P2eClientRoundStartModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key for defaultCardId is "defaultCard", so incoming data uses the client model's
 * name even though this property is named differently.
 */
@Serializable
data class RoundStartModel(
    val statInfo: StatInfoModel,
    val results: List<Int>,
    val cardIds: List<CardIdModel>,
    @SerialName("defaultCard") val defaultCardId: CardIdModel,
    val gameStatus: Int
) : P2eBasePacket() {

    /**
     * Builds a new client model on each call, using named arguments so the client constructor's
     * parameter order does not matter.
     */
    fun toClientModel(): P2eClientRoundStartModel {
        // roundNumber becomes currentRoundNumber and defaultCardId becomes defaultCard.
        return P2eClientRoundStartModel(
            statInfo = statInfo,
            cardIds = cardIds,
            currentRoundNumber = roundNumber,
            gameStatus = gameStatus,
            results = results,
            defaultCard = defaultCardId,
        )
    }
}
