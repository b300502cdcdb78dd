/*
 * Serializable payload pairing a user score (default 0) with a raw JSON body and an optional score
 * validation config.
 */
package com.cydeno.gameBloc.model.unityrequest

import com.cydeno.corelib.engine.models.GameScoreValidationConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GameLogsApiRequest(
    val userScore: Int = 0,
    @SerialName("body")
    val requestBody: JsonObject,
    val validationConfig: GameScoreValidationConfig? = null
)
