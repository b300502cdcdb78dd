package com.cydeno.model

import com.google.gson.annotations.SerializedName
import com.cydeno.gameBloc.freeplay.model.FreePlayMode

import kotlinx.parcelize.Parcelize

/**
 * maxWinnings is transient, so Gson leaves it out; mode defaults to the bonus play mode.
 */
@Parcelize
data class BonusPlayConfig(
    @SerializedName("mode")
    val mode: Int = FreePlayMode.BonusPlayMode.mode,
    @SerializedName("matchShortCode")
    val matchShortCode: String = "",
    @SerializedName("playCount")
    var playCount: Int,
    // true for single player , false for MP
    @SerializedName("isSinglePlayer")
    val isSinglePlayer: Boolean,
    @SerializedName("opponentImage")
    val opponentImage: String? = "",
    @SerializedName("ticketCode")
    var ticketCode: String = "",
    @Transient
    @JvmField
    var maxWinnings: Double
) : FreePlaySDKConfig() {
    /** The form of a selected bonus-play boot: bootCount plays that can win up to bonusAmount; title, subtitle and the enabled flag stay with the boot. */
    constructor(
        matchShortCode: String?,
        bootCount: Int,
        isEnabled: Boolean,
        title: String?,
        subTitle: String?,
        bonusAmount: Double
    ) : this(matchShortCode = matchShortCode.orEmpty(), playCount = bootCount, isSinglePlayer = false, maxWinnings = bonusAmount)
}
