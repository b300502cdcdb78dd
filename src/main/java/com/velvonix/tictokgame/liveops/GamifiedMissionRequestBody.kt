/*
 * Wraps arbitrary JSON metadata as the request body for a mission purchase.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GamifiedMissionRequestBody(
    val metadata: JsonObject
)
