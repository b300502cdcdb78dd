/*
 * Serializable feedback option that pairs a required integer id with its text.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackReason(
    val id: Int, val text: String
)
