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
    val title: String? = null
) : BaaziBoots(title, BootAmountData(bonusAmount ?: 0.0, true))
