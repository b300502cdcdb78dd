/*
 * Serializable popup button description with label text, an integer type and an optional JSON
 * payload.
 */
package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PopupButtonType(
    val buttonText: String,
    @SerialName("buttonType")
    val type: Int,
    val data: JsonObject? = null
)
