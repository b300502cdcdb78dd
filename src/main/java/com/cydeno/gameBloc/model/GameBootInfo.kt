package com.cydeno.gameBloc.model

import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Properties without defaults must appear in the input or decoding fails. A missing matchShortCode
 * becomes an empty string, not null.
 */
@Serializable
data class GameBootInfo(
    val bootAmountData: BootAmountData,
    val matchShortCode: String? = "",
    val maxWinningsData: CurrencySplitData<Double>,
    val maxPlayerCount: Int,
    val isAudioChatEnabled: Boolean,
    val isTextChatEnabled: Boolean,
    val showPlayerStatus: Boolean = false,
    val overriddenMMBackPopupMessage: String? = null,
    val gameConfig: GameConfig,
    val cjid: String? = null,
    val matchType: Int = 0,
    val matchTitle: String? = null,
    val numberingConstraints: JsonElement? = null
) {
    /** The boot's prize as its real-cash part (primary value) and VIP-points part (secondary). */
    val prizeSplit: PrizeSplit
        get() = PrizeSplit(maxWinningsData.primaryValue, maxWinningsData.secondaryValue)

    /** The most players a table of this boot seats (maxPlayerCount). */
    val maxPlayer: Int
        get() = maxPlayerCount
}
