/*
 * Serializable bank entry in which the gateway code and symbol URL may be absent and default to
 * null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class NBListResponse(
    val gatewayBankCode: String? = null,
    val bankName: String,
    val bankCode: String,
    val symbolUrl: String? = null
)
