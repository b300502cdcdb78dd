package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The winnings widget of a boot: its title, the value it shows (label and amount) and the
 * tooltip rows.
 */
@Serializable
data class WinningWidgetData(
    @SerializedName("winningTitle") val winningTitle: String? = null,
    @SerializedName("winningValueData") val winningValueData: WinningValueData = WinningValueData(),
    @SerializedName("info") val info: List<ToolTipData>? = null,
) {
    @Serializable
    data class WinningValueData(
        @SerializedName("text") val text: String? = null,
        @SerializedName("amount") val amount: Double? = null,
    )
}
