/*
 * Holds the title, message and button label for a consent prompt, decoded from JSON.
 */
package com.cydeno.gameBuddy.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentData(
    val title: String,
    val message: String,
    val buttonText: String
)
