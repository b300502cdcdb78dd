/*
 * Describes a popup through five required strings, one of which names the source event it belongs
 * to.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, kotlinx.serialization reads the matching property names, and
 * Parcelize generates the Parcelable code.
 */
@Serializable
@Parcelize
data class DisabledCtaPopup(
    @SerializedName("sourceEvent") val sourceEvent: String,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("text") val text: String,
    @SerializedName("primaryDescription") val primaryDescription: String
) : Parcelable
