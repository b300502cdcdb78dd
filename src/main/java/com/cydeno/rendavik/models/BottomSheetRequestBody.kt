/*
 * Serializable request body in which only type is required, while subType and data default to null
 * when absent.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BottomSheetRequestBody(
    val type: Int,
    val subType: Int? = null,
    val data: JsonObject? = null
)
