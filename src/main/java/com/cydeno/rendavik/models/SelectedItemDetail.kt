/*
 * Serializable record with a required integer type, while subType and an untyped JsonObject
 * payload default to null when absent.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class SelectedItemDetail(
    val type: Int,
    val subType: Int? = null,
    val payload: JsonObject? = null
)
