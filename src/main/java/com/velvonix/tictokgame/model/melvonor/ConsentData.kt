package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The game-rules consent a boot response can carry: the checkbox text (HTML with links), whether
 * it is ticked, and the consent's id and version that the ticked state is sent back under.
 */
@Serializable
data class ConsentData(
    @SerialName("consentId") @SerializedName("consentId")
    val consentId: Int = 0,
    @SerialName("consentVersion") @SerializedName("consentVersion")
    val consentVersion: Int = 0,
    @SerialName("text") @SerializedName("text")
    val text: String = "",
    @SerialName("isChecked") @SerializedName("isChecked")
    var isChecked: Boolean = false
)
