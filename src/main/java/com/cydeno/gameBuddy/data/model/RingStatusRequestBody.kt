/*
 * Serializable request body whose only field is the session id string.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RingStatusRequestBody(
    val sessionId: String
)
