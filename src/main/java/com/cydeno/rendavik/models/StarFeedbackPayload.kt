/*
 * Serializable payload that carries one integer star count.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class StarFeedbackPayload(
    val starCount: Int
)
