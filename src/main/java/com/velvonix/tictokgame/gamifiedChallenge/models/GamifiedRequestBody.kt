package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only the challenge id (gcId) is required; null defaults are omitted unless encodeDefaults is enabled.
 */
@Serializable
data class GamifiedRequestBody(
    @SerialName("gcId") val challengeId: String,                     // Required
    @SerialName("apiData") val action: JsonObject? = null,
    @SerialName("atGameplayEnd") val gamePlayEnd: Boolean? = null    // Optional
)
