/*
 * Carries display settings for a spend-limit panel, read from JSON and passed between Android
 * components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key progressBarGradient fills progressColorArray, which the body's same-named getter
 * returns.
 */
@Parcelize
@Serializable
data class SpendLimitAvailableMetadata(
    @SerialName("progressBarGradient")
    val progressColorArray: List<String>?,
    val headerText: String?,
    val isDefaultExpanded: Boolean?,
    val expandText: String?
) : Parcelable {
    /** The colours of the progress bar (progressBarGradient). */
    val progressBarGradient: List<String>? get() = progressColorArray
}
