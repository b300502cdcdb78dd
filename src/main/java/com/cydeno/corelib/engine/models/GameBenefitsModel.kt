/*
 * Describes a benefit by its type, a message text and optional free-form JSON data.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Data defaults to null, so input without it still decodes.
 */
@Serializable
data class GameBenefitsModel(
    val type: GameBenefitTypes,
    val message: String,
    val data: JsonObject? = null
)
