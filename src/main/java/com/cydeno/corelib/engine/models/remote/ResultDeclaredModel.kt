package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.GameBenefitsModel
import com.cydeno.corelib.engine.models.PlayButtonStateModel
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.ResultDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Payload of a declared result: the players with their final state, and the room it belongs to.
 */
@Serializable
data class ResultDeclaredModel(
    @SerialName("players") val players: List<PlayerData>? = null,
    @SerialName("roomId") val roomId: String? = null,
    val result: ResultDetailModel? = null,
    val extra: JsonObject? = null,
    val info: String? = null,
    val benefits: GameBenefitsModel? = null,
    val text: String? = null,
    val button: PlayButtonStateModel? = null,
    val extraPlayers: List<PlayerData>? = null,
    val winningTitle: String? = null,
    val rankingTitle: String? = null,
    val showAnimation: Boolean = true,
    val rank: Int? = null
)
