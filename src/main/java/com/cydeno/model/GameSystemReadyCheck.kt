/*
 * Bundles five device-readiness thresholds plus a crash flag into one immutable value that can be
 * parsed from JSON and passed between Android components.
 */
package com.cydeno.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * SerializedName keys equal the property names, so Gson and kotlinx.serialization read the same
 * JSON keys.
 */
@Serializable
@Parcelize
data class GameSystemReadyCheck(
    @SerializedName("pingLimit") val pingLimit: Int,
    @SerializedName("batteryLimit") val batteryLimit: Int,
    @SerializedName("temperatureLimit") val temperatureLimit: Int,
    @SerializedName("ramLimit") val ramLimit: Int,
    @SerializedName("frequentCrashes") val frequentCrashes: Boolean
): Parcelable
