/*
 * Groups a prize pool's size, its ordered list of rank-range tiers and an info text. Every field
 * is required and non-null, and the pool size stays a string.
 */
package com.cydeno.mts.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MTSPrizeBreakupModel(
    @SerializedName("poolSize")
    val poolSize: String,
    @SerializedName("prizes")
    val prizes: List<MTSPrizeBreakupList>,
    @SerializedName("infoText")
    val infoText: String
)
