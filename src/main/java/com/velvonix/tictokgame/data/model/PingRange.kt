/*
 * Holds an integer start and end pair. Both Gson and kotlinx.serialization write them under the
 * keys startValue and endValue, and the class is also Parcelable for Android.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PingRange(
   @SerializedName("startValue")
   @SerialName("startValue")
   val start: Int,
   @SerializedName("endValue")
   @SerialName("endValue")
   val end: Int,
) : Parcelable
