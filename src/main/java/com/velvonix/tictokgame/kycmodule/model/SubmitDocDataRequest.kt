/*
 * Serializable payload pairing the document data and its type with the verification flow;
 * kycFlowType may be null.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.serialization.Serializable

@Serializable
data class SubmitDocDataRequest(
    val docData:String,
    val verificationFlowType: VerificationFlowType,
    val docType:String,
    val kycFlowType:String?
)
