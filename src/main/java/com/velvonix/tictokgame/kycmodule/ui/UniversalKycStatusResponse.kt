/*
 * Serializable KYC status response in which isGlobalKyc is required, while the global and Indian
 * status objects are both optional and default to null.
 */
package com.velvonix.tictokgame.kycmodule.ui

import com.velvonix.tictokgame.kycmodule.model.KycStatusResponseModel
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalStatusResponse
import kotlinx.serialization.Serializable

/**
 * Nothing here ties isGlobalKyc to which status object is filled, so both objects may be null
 * together.
 */
@Serializable
data class UniversalKycStatusResponse(
    val isGlobalKyc:Boolean,
    val globalKycStatusObj:KycGlobalStatusResponse? = null,
    val indianKycStatusObj:KycStatusResponseModel? = null
)
