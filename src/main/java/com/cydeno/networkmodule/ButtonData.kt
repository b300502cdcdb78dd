/*
 * Serializable pair of a button label and its action type.
 */
package com.cydeno.networkmodule

import kotlinx.serialization.Serializable

@Serializable
data class ButtonData(
    val text: String,
    val action: ButtonActionType
)
