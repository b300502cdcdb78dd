package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The terms consent shown with the boots: its id and version (sent back when the user answers),
 * the html text of the checkbox and whether it is ticked.
 */
@Serializable
data class ConsentData(
    @SerializedName("consentId") val consentId: Int = 0,
    @SerializedName("consentVersion") val consentVersion: Int = 0,
    @SerializedName("text") val text: String = "",
    @SerializedName("isChecked") var isChecked: Boolean = false,
)
