/*
 * Holds one detailed past-result payload: header texts, a button deeplink and label, per-player
 * result rows, an integer match status with optional pending time, a nextPage value for paging,
 * and optional winning, ranking, game-summary, format and prize-pool fields. Gson reads keys from
 * @SerializedName, while kotlinx serialization uses property names, which match those keys.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.model.CurrencySplitData
import kotlinx.serialization.Serializable

/**
 * Under kotlinx serialization, only fields defaulted to null may be missing from the JSON, and
 * PlayerResultDetails and CurrencySplitData must be serializable too.
 */
@Serializable
data class DetailedPastResultResponse(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("customerData") val customerData: String,
    @SerializedName("btnDeeplink") val btnDeeplink: String,
    @SerializedName("btnText") val btnText: String,
    @SerializedName("resultDetail") val resultDetail: List<PlayerResultDetails>,
    @SerializedName("matchStatus") val matchStatus: Int,
    @SerializedName("pendingTime") val pendingTime: Long? = null,
    @SerializedName("isScoreSelect") val isScoreSelect: Boolean,
    @SerializedName("nextPage") val nextPage: Int,
    @SerializedName("winningInfoText") val winningInfoText: String? = null,
    @SerializedName("winningTitle") val winningTitle: String? = null,
    @SerializedName("rankingTitle") val rankingTitle: String? = null,
    @SerializedName("gameSummaryLink") val gameSummaryLink: String? = null,
    @SerializedName("gameSummaryBtnText") val gameSummaryBtnText: String? = null,
    @SerializedName("formatId") val formatId: String? = null,
    @SerializedName("prizePoolData") val prizePoolData: CurrencySplitData<Double>? = null,
)
