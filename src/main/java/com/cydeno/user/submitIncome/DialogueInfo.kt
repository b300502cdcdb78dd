/*
 * Serializable dialogue: title, message, required image URL, ordered ButtonInfo list.
 */
package com.cydeno.user.submitIncome

import kotlinx.serialization.Serializable

@Serializable
data class DialogueInfo(
    val title: String,
    val message: String,
    val buttons: List<ButtonInfo>,
    val imageUrl: String
)
