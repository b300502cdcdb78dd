/*
 * Serializable payload joining the sheet's request ID and source with email and OTP.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailOtpRequest(
    val requestId: String,
    val source: String,
    val email: String,
    val otp: String
)
