/*
 * Holds per-match data: maximum winnings and a currency split, both as Double-based
 * CurrencySplitData, plus round, winner and team counts, a rounds flag and optional boot screen
 * strings.
 */
package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CurrencySplitData
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments; the counts, flag
 * and list are private, leaving only the two split fields visible outside the class.
 */
@Serializable
data class MatchDetails(

    @SerializedName("maxWinningsData")
    var maxWinningsData: CurrencySplitData<Double> = CurrencySplitData(),

    @SerializedName("rounds")
    private var rounds: Int = 0,

    @SerializedName("winners")
    private var winners: Int = 0,

    @SerializedName("totalTeams")
    private var totalTeams: Int = 0,

    @SerializedName("teamWinners")
    private var teamWinners: Int = 0,

    @SerializedName("showRounds")
    private var showRounds: Boolean = false,

    @SerializedName("bootScreenList")
    private var bootScreenList: List<String>? = null,
    @SerializedName("currencySplit")
    var currencySplit: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
)
