/*
 * Serializable holder for a single session id; it is a plain class, so equality compares
 * references, not values.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
class CancelCallRequest(
    val sessionId: String
)
