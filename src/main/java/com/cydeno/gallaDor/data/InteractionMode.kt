/*
 * Holds one serializable interaction mode: an integer type, optional texts and a required JSON
 * object.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class InteractionMode(
    val type: Int,
    val text: String? = null,
    val data: JsonObject,
    val slashedText: String? = null
)
