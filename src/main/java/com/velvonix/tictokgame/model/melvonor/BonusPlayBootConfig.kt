package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import com.cydeno.model.BootAmountData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bonus (free) play boot of a game: played with a bonus amount instead of a cash boot, for a
 * prize of up to [prizeUpto].
 */
@Serializable
data class BonusPlayBootConfig(
    @SerializedName("bonusAmount")
    @SerialName("bonusAmount")
    val bonusAmount: Double? = null,
    @SerializedName("prizeUpto")
    @SerialName("prizeUpto")
    val prizeUpto: Double? = null,
    @SerializedName("title")
    @SerialName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    @SerialName("subTitle")
    val subTitle: String? = null,
    @SerializedName("buttonText")
    @SerialName("buttonText")
    val buttonText: String? = null,
    @SerializedName("bonusBootCount")
    @SerialName("bonusBootCount")
    val bonusBootCount: Int = 0,
    @SerializedName("isEnabled")
    @SerialName("isEnabled")
    val isEnabled: Boolean = false
) : BaaziBoots(title, BootAmountData(bonusAmount ?: 0.0, true)) {
    /** How many boots a row of the boot grid holds; set from the boot response. */
    @kotlinx.serialization.Transient
    var spanCount: Int = 1

    /** How the boot card is drawn (the boot response's style). */
    @kotlinx.serialization.Transient
    var bootStyle: String? = null
}
