/*
 * Pairs a label with a time value, read from JSON by Gson or kotlinx serialization and passed as a
 * Parcelable.
 */
package com.velvonix.tictokgame.commonDataModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx decoding fails when either key is missing; timeMillis
 * returns time unchanged.
 */
@Serializable
@Parcelize
data class StartTimer(
    @SerializedName("time")
    val time : Long,
    @SerializedName("label")
    val label: String
) : Parcelable {
    /** When the mission starts (ms): the time. */
    val timeMillis: Long get() = time
}
