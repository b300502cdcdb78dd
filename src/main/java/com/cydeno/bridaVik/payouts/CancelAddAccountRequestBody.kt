/*
 * Request body that serializes to an object with a single gatewayId field.
 */
package com.cydeno.bridaVik.payouts

import kotlinx.serialization.Serializable

@Serializable
data class CancelAddAccountRequestBody(
    val gatewayId: String
)
