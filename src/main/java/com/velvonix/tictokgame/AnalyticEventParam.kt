/*
 * Holds one analytics parameter as a key/value string pair that kotlinx and Gson can serialize and
 * Android can pass in Parcels.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AnalyticEventParam(
    @SerializedName("paramKey")
    val paramKey: String,
    @SerializedName("paramVal")
    val paramVal: String
): Parcelable
