/*
 * Describes one prize tier for the ranks fromRank through toRank. Its amount and average score
 * difference are kept as strings, and it carries both Gson and kotlinx serialization annotations.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MTSPrizeBreakupList(
    @SerializedName("fromRank")
    val fromRank: Int,
    @SerializedName("toRank")
    val toRank: Int,
    @SerializedName("avgDiffInScore")
    val avgDiffInScore: String,
    @SerializedName("amount")
    val amount: String
)
