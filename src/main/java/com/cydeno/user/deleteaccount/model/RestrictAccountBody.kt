/*
 * Serializable body with a requested state and a reason; description is nullable but has no
 * default, so every caller must pass it.
 */
package com.cydeno.user.deleteaccount.model

import kotlinx.serialization.Serializable

@Serializable
data class RestrictAccountBody(
    val requestedState:String = "",
    val reason:String = "",
    val description:String?
)
