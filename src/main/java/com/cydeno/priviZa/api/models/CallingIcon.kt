/*
 * Serializable pair of a URL string and a raw JSON object.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class CallingIcon(
    val lottieUrl: String,
    val data: JsonObject
)
