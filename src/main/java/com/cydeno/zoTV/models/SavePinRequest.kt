/*
 * Wraps an entered PIN, serializable and parcelable so it can pass between Android components.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SavePinRequest(
    val enteredPin: String
) : Parcelable
