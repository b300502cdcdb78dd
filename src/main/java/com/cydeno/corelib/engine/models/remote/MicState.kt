/*
 * Holds the current player's mic status, serialized under the key currentPlayer, plus a single
 * status for opponents.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MicState(
    @SerialName("currentPlayer")
    val currentPlayerMicStatus: MicStatus,
    val opponents: MicStatus
)
