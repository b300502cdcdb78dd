/*
 * Serializable request that nests its Details under the serialized name VERIFY_ORDER.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyPaymentRequest(
    @SerialName("VERIFY_ORDER")
    var details: Details
)
