/*
 * A kotlinx serializable request body. formData is written under the JSON key userFilledData, and
 * agentId defaults to null.
 */
package com.cydeno.gallaDor.ui.birthDetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BirthDetailsSubmitRequest(
    val agentId: String? = null,
    val source: Int,
    val formId: Int,
    @SerialName(value = "userFilledData")
    val formData: JsonObject,
)
