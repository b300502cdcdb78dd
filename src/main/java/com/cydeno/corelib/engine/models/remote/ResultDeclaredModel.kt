package com.cydeno.corelib.engine.models.remote

import com.cydeno.corelib.engine.models.PlayerData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload of a declared result: the players with their final state, and the room it belongs to.
 */
@Serializable
data class ResultDeclaredModel(
    @SerialName("players") val players: List<PlayerData>? = null,
    @SerialName("roomId") val roomId: String? = null
)
