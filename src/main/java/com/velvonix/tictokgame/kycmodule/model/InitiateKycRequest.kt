/*
 * Serializable request body naming the verification flow and document type, with an optional flow
 * type and consent.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.serialization.Serializable

@Serializable
data class InitiateKycRequest(
    val verificationFlowType: VerificationFlowType,
    val docType:String,
    val kycFlowType: String?,
    val consentData: ConsentData?
)
