package com.cydeno.gameBloc.model

import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable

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
    val gameConfig: GameConfig
)
