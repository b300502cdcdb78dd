/*
 * Serializable body that pairs a ticket id with a numeric feedback type and free text.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitFeedbackBody(
    val ticketId: String,
    val feedbackType: Int,
    val feedbackText: String
)
