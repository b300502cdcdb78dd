/*
 * Serializable payload holding a single identifier string.
 */
package com.velvonix.tictokgame.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAnimationRequest(
    val identifier: String
)
