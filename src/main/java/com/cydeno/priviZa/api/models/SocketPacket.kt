/*
 * Serializable socket packet envelope with a type code, timestamp, packet and agent ids, plus
 * optional raw JSON payload, quota and bonding.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SocketPacket(
    val data: JsonObject? = null,
    val packetType: Int,
    val timestamp: Long,
    val packetId: String,
    val agentId: String,
    val quota: Quota? = null,
    val bonding: Bonding? = null
)
