/*
 * Serializable pairing of a numeric strategy type with an arbitrary JSON object payload.
 */
package com.cydeno.deviceauthenication

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DeviceAuthorizationStrategyInfo(
    val strategyType: Int,
    val data: JsonObject
)
