/*
 * Serializable payload pairing an entered OTP with its verification flow type and document type.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.serialization.Serializable

@Serializable
data class SubmitDocOtpRequest(
    val otp: String,
    val verificationFlowType: VerificationFlowType,
    val docType: String
)
