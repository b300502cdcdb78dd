/*
 * Serializable KYC status request in which every field except newAttempt defaults to null.
 */
package com.velvonix.tictokgame.kycmodule.ui

import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.serialization.Serializable

/**
 * Decoding fails if newAttempt is absent, because it has no default.
 */
@Serializable
data class UniversalKycStatusRequest(
    val verificationFlowType: VerificationFlowType? = null,
    val docType: String?=null,
    val kycFlowType:String?=null,
    val newAttempt: Boolean
)
