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
)
