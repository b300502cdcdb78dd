package com.cydeno.corelib.engine.models

import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray

/**
 * A player's result ("resultInfo" in the result packet); coins and currencyDisplayName are filled
 * on the client for the result screen.
 */
@Serializable
data class ResultData(
    val amountChange: Double? = null,
    val isWinner: Boolean = false,
    val rank: Int? = null,
    val score: Int? = null,
    val timeTaken: Int? = null,
    val titles: List<String>? = null,
    val title: String? = null,
    val value: Double? = null,
    val values: JsonArray? = null,
    val coins: String? = null,
    val currencyDisplayName: String? = null,
    val medalType: MedalType? = null,
    val vipPoints: String? = null,
    val amountChangeData: CurrencySplitData<Double> = CurrencySplitData(),
    val message: String? = null
)
