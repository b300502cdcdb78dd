/*
 * Serializable packet holding a game start time, read and written under the JSON key "time".
 */
package com.cydeno.gameBloc.gameSdk.model.flutterCommunicationModel.socketPackets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartGamePacket(
    @SerialName("time")
    val startTime: Int
)
