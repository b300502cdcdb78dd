/*
 * Serializable payload of a topic event: its topic name, raw JSON data, and timestamp read from
 * "ts".
 */
package com.velvonix.tictokgame.centralSSE

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TopicsData(
    val topic: String,
    val data: JsonObject,
    @SerialName("ts") val timestamp: Long)
