/*
 * Confirmation text that can be parcelled or read from JSON.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "text" fills title, and all three fields are required when decoding.
 */
@Parcelize
@Serializable
data class ConfirmationInfo(
    @SerialName("text") val title: String,
    val ctaText: String,
    val description: String
) : Parcelable
