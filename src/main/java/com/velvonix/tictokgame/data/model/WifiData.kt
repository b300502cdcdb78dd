/*
 * Holds Wi-Fi connection details for Gson, with every field nullable and defaulting to null, so a
 * JSON key that is missing stays null.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

data class WifiData(
    @SerializedName("bssid")
    var bssid: String? = null,
    @SerializedName("linkSpeed")
    var linkSpeed: Int? = null,
    @SerializedName("frequency")
    var frequency: String? = null,
    @SerializedName("networkID")
    var networkID: Int? = null,
    @SerializedName("ssid")
    var ssid: String? = null,
    @SerializedName("serverAddress")
    var serverAddress: Int? = null
)
