/*
 * Serializable request pairing a session id with the decline metadata text.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CallDeclineRequest(
    val sessionId: String,
    val declineMetaData: String
)
