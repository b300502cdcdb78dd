package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Delays (ms) before the winnings widget shows its tooltips: after a card click and after a boot
 * change. 0 means no automatic show.
 */
@Serializable
data class WinningWidgetTimingInfo(
    @SerializedName("cardClickDuration") val cardClickDuration: Long = 0,
    @SerializedName("bootChangeDuration") val bootChangeDuration: Long = 0,
)
