/*
 * Serializable payload pairing an attempt id with an optional, nullable flow type.
 */
package com.velvonix.tictokgame.kycmodule.model

import kotlinx.serialization.Serializable

@Serializable
data class DetailsSubmitRequest(
    val attemptId: String,
    val kycFlowType: String?
)
