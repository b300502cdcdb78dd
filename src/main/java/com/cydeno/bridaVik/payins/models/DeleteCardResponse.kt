/*
 * Decodes a card-deletion reply, mapping "responseMessage" to responseMsg and the optional "data"
 * object to deleteCardResponseData, which is null when absent.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteCardResponse(
    @SerialName("responseMessage")
    val responseMsg: String,
    @SerialName("data")
    val deleteCardResponseData: DeleteCardResponseData? = null,
)
