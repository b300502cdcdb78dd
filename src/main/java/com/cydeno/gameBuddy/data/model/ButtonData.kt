package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data class representing the structure of a button.
 *
 * @property buttonText The text to display on the button.
 * @property isEnabled Whether the button is enabled.
 * @property deeplink The deeplink URL associated with the button, if any.
 * @property type The action type associated with the button.
 */
@Serializable
@Parcelize
data class ButtonData(
    val buttonText: String,
    val isEnabled: Boolean,
    val deeplink: String? = null,
    val type: ButtonActionType
) : Parcelable
