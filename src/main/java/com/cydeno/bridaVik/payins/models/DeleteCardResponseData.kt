/*
 * Holds the deleted card's token and reference, each null when absent, and a deleted flag that
 * defaults to false.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteCardResponseData(
    @SerialName("card_token")
    val deletedCardToken: String? = null,
    @SerialName("card_reference")
    val deletedCardReference: String? = null,
    val deleted: Boolean = false,
)
