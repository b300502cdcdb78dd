/*
 * One selectable reason: a numeric id plus its text, stored under key reason.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReasonsData(
    val id: Int,
    @SerialName("reason")
    val reasons: String
)
