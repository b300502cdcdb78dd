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
) : FreePlaySDKConfig()
