/*
 * Groups four PingRange bands with an Int ping interval, readable by Gson or kotlinx.serialization
 * and passable between components as a Parcelable.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * pingInterval carries no SerialName because its property name already equals the JSON key both
 * libraries read.
 */
@Serializable
@Parcelize
data class PingPongConfigModel(
    @SerializedName("low")
    @SerialName("low")
    val lowPing: PingRange,
    @SerializedName("medium")
    @SerialName("medium")
    val mediumPing: PingRange,
    @SerializedName("high")
    @SerialName("high")
    val highPing: PingRange,
    @SerializedName("veryHigh")
    @SerialName("veryHigh")
    val veryHighPing: PingRange,
    @SerializedName("pingInterval")
    val pingInterval: Int,
) : android.os.Parcelable
