package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding input that lacks either one fails.
 */
@Serializable
@Parcelize
data class SpinnerCTA(
    val text: String,
    val deepLink: String,
    /** The kind of task the call to action opens (for analytics). */
    val type: String? = null,
) : Parcelable {
    val deeplink: String get() = deepLink
}
