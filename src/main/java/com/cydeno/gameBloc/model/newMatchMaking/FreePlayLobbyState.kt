/*
 * Free-play lobby state on MatchMakingData with a fixed zero boot amount, BootAmountData(0.0,
 * true), and the back button always visible. showMatching is forwarded as showBootAmount.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.gameBloc.freeplay.model.FreePlayPlayerData
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData

/**
 * timer, target, note and index are var, so they can change in place after construction.
 * winUptoAmountData defaults to a CurrencySplitData of two nulls.
 */
class FreePlayLobbyState(
    gameIconUrl: String,
    showMatching: Boolean,
    gameId: String,
    val winUptoTitle: String,
    val winUptoAmount: String,
    val winUptoAmountData: CurrencySplitData<Double> = CurrencySplitData(null, null),
    var timer: TimerState,
    val myData: FreePlayPlayerData,
    val opponents: List<FreePlayPlayerData>? = null,
    var target: FreePlayTarget,
    val mode : FreePlayMode,
    val rank : Int? = null,
    val label : String? = null,
    var note : String? = null,
    var index : Int
) : MatchMakingData(
    gameIconUrl = gameIconUrl,
    bootAmount = 0.0,
    bootAmountData = BootAmountData(0.0, true),
    showBootAmount = showMatching,
    backButtonVisible = true,
    gameId = gameId
)
