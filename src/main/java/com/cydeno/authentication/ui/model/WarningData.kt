/*
 * Carries an optional warning drawable string and text, decoded from JSON keys "drawable" and
 * "text" and passable between Android components as a Parcelable.
 */
package com.cydeno.authentication.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Parcelize
@Serializable
data class WarningData (
    @SerialName("drawable")
    val warningDrawable: String? = null,
    @SerialName("text")
    val warningText: String? = null,
    ): Parcelable
