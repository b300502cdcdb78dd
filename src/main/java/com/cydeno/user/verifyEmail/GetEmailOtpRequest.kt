/*
 * Serializable request for an email OTP, carrying submitted form input as raw JSON.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetEmailOtpRequest(
        val requestId: String,
        val source: String,
        val inputFormData: JsonObject
)
