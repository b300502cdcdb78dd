/*
 * Serializable snapshot of a game's state, holding stats, round results, card ids, timing, round
 * count and status, declared as a P2eBasePacket subtype.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties use other wire names through SerialName, and selectedCardId may be missing from
 * the input, in which case it decodes as null.
 */
@Serializable
data class P2eGameSyncModel(
    val statInfo: StatInfoModel,
    val results: List<Int>,
    val cardIds: List<CardIdModel>,
    @SerialName("defaultCard")
    val defaultCardId: CardIdModel,
    @SerialName("selectedCard")
    val selectedCardId: CardIdModel? = null,
    val roundTimeLeft: Long,
    val isOpponentCardSelected: Boolean,
    @SerialName("roundTime")
    val totalRoundTime: Long,
    val totalRounds: Int,
    val gameStatus: Int,
) : P2eBasePacket()
