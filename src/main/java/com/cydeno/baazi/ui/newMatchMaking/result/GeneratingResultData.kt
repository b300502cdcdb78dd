/*
 * Passes the shared result fields up to ResultDataClass and adds only the list of players.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.model.CurrencySplitData
import com.cydeno.model.BootAmountData

class GeneratingResultData(
    isWinner: Boolean,
    gameImageUrl: String,
    gameId: String,
    currencySplit: CurrencySplitData<Double>?,
    bootAmount: BootAmountData?,
    isFree: Boolean,
    isRanked: Boolean,
    val playerList: List<PlayerData>
) : ResultDataClass(isWinner, gameImageUrl, gameId, currencySplit, bootAmount, isFree, isRanked)
