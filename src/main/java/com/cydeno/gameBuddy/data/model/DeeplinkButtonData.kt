/*
 * Carries a deeplink with its button label, decoded from JSON (where the label arrives under
 * btnText) and passed between Android components as a Parcelable.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Parcelize
data class DeeplinkButtonData(
    val deeplink: String,
    @SerialName("btnText")
    val buttonText: String
) : Parcelable
