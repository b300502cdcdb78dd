/*
 * Ping settings parsed from JSON: the size of the sample array, the interval between pings, and an
 * on/off flag.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx decoding fails unless all three keys are present.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class PingMeasureInfo(
    @field:SerializedName("pingArraySize") val pingArraySize: Int,
    @field:SerializedName("pingTimeInterval") val pingTimeInterval: Int,
    @field:SerializedName("enablePing") val enablePing: Boolean
)
