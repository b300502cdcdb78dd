package com.velvonix.tictokgame.spinner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One button of a spinner lock dialog: its label and, when the server sends one, its text color.
 */
@Serializable
@Parcelize
data class ButtonInfo(
    @SerializedName("text") val text: String,
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("action") val action: Int = 0
) : Parcelable {
    val type: Int get() = action
}
