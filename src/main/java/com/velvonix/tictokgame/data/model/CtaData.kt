/*
 * Holds a call-to-action's text, integer type and optional deeplink, and can be written as a
 * Parcelable or read from JSON.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CtaData(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("deeplink")
    val deeplink: String? = null,
) : Parcelable
