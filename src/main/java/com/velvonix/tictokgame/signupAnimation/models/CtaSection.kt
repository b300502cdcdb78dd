/*
 * Holds one call-to-action section: a message, an icon, a button label and a deeplink. It is
 * Parcelable and kotlinx-serializable, and its Gson names match the property names.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CtaSection(
    @SerializedName("text") val text: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("ctaText") val ctaText: String,
    @SerializedName("deeplink") val deeplink: String
) : Parcelable {
    /** The button's label (ctaText). */
    val buttonText: String get() = ctaText
}
