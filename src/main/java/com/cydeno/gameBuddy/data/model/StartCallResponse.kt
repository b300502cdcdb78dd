/*
 * Serializable result of starting a call: session, wait limit, message.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all three.
 */
@Serializable
class StartCallResponse(
    val sessionId: String,
    val maxWaitTime: Long,
    val connectingStateMessage: String
)
