package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only gcId is required; null defaults are omitted unless encodeDefaults is enabled.
 */
@Serializable
data class GamifiedRequestBody(
    val gcId: String,                     // Required
    val apiData: JsonObject? = null,
    val atGameplayEnd: Boolean? = null    // Optional
)
