package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.model.CurrencySplitData
import com.cydeno.model.BootAmountData

/**
 * Sealed: every subclass, like ResultData, must share this package and module.
 */
sealed class ResultDataClass(
    val isWinner: Boolean,
    val gameImageUrl: String,
    val gameId: String,
    val currencySplit: CurrencySplitData<Double>?,
    val bootAmount: BootAmountData?,
    val isRanked: Boolean,
    val isFree: Boolean,
) {
    /** Whether the screen shows the final standings (past results) rather than the live flow. */
    open val showFinalResult: Boolean = false

    /** Whether a rematch with the same players may be offered. */
    open val isRematchEnabled: Boolean = false

    /** The source sent with a profile opened from this result. */
    open val profileSource: String? = null

    /** Whether the back arrow is shown. */
    open val showBackButton: Boolean = false
}
