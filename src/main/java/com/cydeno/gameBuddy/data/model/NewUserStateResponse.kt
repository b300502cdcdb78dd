/*
 * Serializable wrapper for one integer newStatus, which has no default and so must be present.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class NewUserStateResponse(
    val newStatus: Int
)
