/*
 * Serializable request body carrying the verification flow, the document type and an optional flow
 * type string.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.serialization.Serializable

@Serializable
data class DetailsRequest(
    val verificationFlowType: VerificationFlowType,
    val docType: String,
    val kycFlowType: String?
)
