/*
 * Serializable request pairing a request id with a requestor id.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class FingerprintModelRequest(
    val reqId: String,
    val requestorId: String
)
