/*
 * Gathers the user's carrier entries, Wi-Fi data and current network type for Gson, defaulting to
 * an empty list, a default WifiData and Network.NONE. carrierData is a mutable list and the other
 * two fields are var, so changing any of them after the object was hashed changes its equality and
 * hash.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

class UserCarrierWifiInfo(
    @SerializedName("carrierData")
    val carrierData: MutableList<CarrierData> = mutableListOf(),
    @SerializedName("wifiData")
    var wifiData: WifiData = WifiData(),
    @SerializedName("currentNetwork")
    var currentNetwork: Network = Network.NONE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserCarrierWifiInfo) return false
        // List equality compares the entries in order, so the same carriers in another order make
        // the objects unequal.
        if (carrierData != other.carrierData) return false
        if (wifiData != other.wifiData) return false
        if (currentNetwork != other.currentNetwork) return false
        return true
    }

    override fun hashCode(): Int {
        var result = carrierData.hashCode()
        result = 31 * result + wifiData.hashCode()
        result = 31 * result + currentNetwork.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserCarrierWifiInfo(carrierData=$carrierData, wifiData=$wifiData, currentNetwork=$currentNetwork)"
    }
}
