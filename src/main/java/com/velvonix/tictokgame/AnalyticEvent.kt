/*
 * An analytics event name with optional parameters. It can be passed between Android components as
 * a Parcelable and serialized by both Gson and kotlinx.serialization.
 */
package com.velvonix.tictokgame

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AnalyticEvent(
    @SerializedName("eventName") val eventName: String,
    @SerializedName("eventParams") val eventParams: List<AnalyticEventParam>? = null
) : Parcelable
