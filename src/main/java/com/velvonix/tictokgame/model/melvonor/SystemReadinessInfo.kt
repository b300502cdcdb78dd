/*
 * Wraps a single nullable ping measurement record.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The property name matches its key, so Gson and kotlinx read the same JSON.
 */
@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class SystemReadinessInfo(
    @SerializedName("pingMeasureInfo")
    val pingMeasureInfo: PingMeasureInfo?
)
