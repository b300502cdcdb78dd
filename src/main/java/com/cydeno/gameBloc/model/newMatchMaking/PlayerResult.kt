/*
 * Groups one player's result values (team side, rank, medal, win status, won amount both as a
 * number and as split currency data) together with mic, flag and status colour strings.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.utilitymodule.CurrencySplitData

/**
 * As a data class, equality, hashing and copy use every listed property, and only medalType and
 * vipPoints have defaults, so callers must pass all the others.
 */
data class PlayerResult(
    var isOpponentTeam: Boolean,
    var isCurrentUser: Boolean,
    var name: String,
    var rank: Int,
    var medalType: MedalType? = MedalType.NO_MEDAL,
    var vipPoints: String? = null,
    var isWinner: Boolean,
    val profilePic: String,
    val wonText: String,
    var wonAmount: Double,
    var wonAmountData: CurrencySplitData<Double>,
    val title: String,
    var value: String,
    var cydenoId: String,
    var micStatus: MicStatus?,
    var playerCountryFlag: String?,
    var playerStatusIndicatorColor: String?,
)
