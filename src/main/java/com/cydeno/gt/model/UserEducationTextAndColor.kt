package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One piece of user-education text with the colour it is drawn in.
 */
@Serializable
@Parcelize
data class UserEducationTextAndColor(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("color")
    val color: String = ""
) : Parcelable
