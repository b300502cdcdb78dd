/*
 * Carries a dialog's text, image URL and buttons from JSON into Parcelable form for passing
 * between Android components.
 */
package com.velvonix.tictokgame.spinner

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

/**
 * The Gson key names equal the property names, so kotlinx serialization reads the same JSON keys.
 */
@Serializable
@Parcelize
data class LockDialog(
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("buttons") val buttons: List<ButtonInfo>
) : Parcelable
