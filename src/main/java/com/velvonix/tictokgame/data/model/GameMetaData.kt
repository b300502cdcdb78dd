package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Hold multiple info about the battery, Stacktrace & ping data
 */
data class GameMetaData(
    @SerializedName("batteryPercentOnStart")
    val batteryPercentOnStart: String?,

    @SerializedName("subType")
    val subType: String?,

    @SerializedName("deviceManufacturer")
    val deviceManufacturer: String,

    @SerializedName("pingArray")
    val pingArray : List<PingData>,

    @SerializedName("stackTrace")
    val stackTrace : String?

)
