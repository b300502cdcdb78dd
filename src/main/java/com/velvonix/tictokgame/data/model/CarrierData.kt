/*
 * Holds carrier and base-station fields under Gson JSON names; every field is a var with a
 * default, so an instance can be built empty and filled in later.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null, except isCurrentNetwork, which starts false, and cellInfoType, which
 * starts at CellInfoType.NONE.
 */
data class CarrierData(
    @SerializedName("carrierName")
    var carrierName: String? = null,

    @SerializedName("carrierMCC")
    var carrierMCC: String? = null,

    @SerializedName("carrierMNC")
    var carrierMNC: String? = null,

    @SerializedName("carrierLAC")
    var carrierLAC: Int? = null,

    @SerializedName("carrierCID")
    var carrierCID: Int? = null,

    @SerializedName("baseStationLatitude")
    var baseStationLatitude: Int? = null,

    @SerializedName("baseStationLongitude")
    var baseStationLongitude: Int? = null,

    @SerializedName("isCurrentNetwork")
    var isCurrentNetwork: Boolean? = false,

    @SerializedName("cellInfoType")
    var cellInfoType: CellInfoType = CellInfoType.NONE
)
