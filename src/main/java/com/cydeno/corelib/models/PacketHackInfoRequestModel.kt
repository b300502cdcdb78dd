package com.cydeno.corelib.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the key "challengeId"; the Kotlin property is spelled challengeID.
 */
@Serializable
/**
 * Serve as a model to send the packet hacking info to connection.
 */
data class PacketHackInfoRequestModel(
    @SerialName("challengeId")
    val challengeID: String,
    val gameId: Int,
    val data: HackedPacketInfo
)
