/*
 * Serializable body holding the user's entered text as one string.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class InputPayload(
    val userInput: String
)
