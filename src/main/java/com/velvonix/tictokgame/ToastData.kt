/*
 * Toast message payload, parcelable for Android bundles and serializable through both Gson and
 * kotlinx.serialization.
 */
package com.velvonix.tictokgame

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ToastData(
    @SerializedName("message")
    val message: String
): Parcelable
