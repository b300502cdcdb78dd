/*
 * Serializable request body that carries one chosen integer option id.
 */
package com.velvonix.tictokgame.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitUserTimeLimitRequestBody(
    val optionId: Int
)
