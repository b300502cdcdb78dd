/*
 * Serializable bot request body: the JSON query payload and the action type are required, and the
 * other fields default to null or zero.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BotRequestBody(
    val queryPayload: JsonObject,
    val botActionType: Int,
    val selectedItemDetail: SelectedItemDetail? = null,
    val additionalInfo: JsonObject? = null,
    val userName: String? = null,
    @SerialName("pageNo")
    val page: Int = 0,
    val resumePayload: String? = null
)
