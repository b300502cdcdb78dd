/*
 * Serializable pair of an email address and its resendOtpTime value.
 */
package com.cydeno.user.verifyEmail

import kotlinx.serialization.Serializable

@Serializable
data class OtpInfo(
    val email: String,
    val resendOtpTime: Long
)
