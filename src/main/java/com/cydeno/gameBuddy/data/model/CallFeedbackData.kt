/*
 * Serializable payload pairing a call id with an optional feedback value and an optional rating.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CallFeedbackData(
    val userFeedback: Int?,
    val rating: Int?,
    val callId: String
)
