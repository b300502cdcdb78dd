/*
 * Serializable request body that carries a single integer current status.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ToggleRequestBody(
    val currentStatus: Int
)
