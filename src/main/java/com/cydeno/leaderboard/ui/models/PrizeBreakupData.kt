package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PrizeBreakupData(
    @SerializedName("userPositionInPrizeBreakup")
    val userPositionInPrizeBreakup: Int = 0,

    @SerializedName("prizeBreakup")
    val prizeBreakup: ArrayList<PrizeBreakup>? = null
)

@Serializable
data class PrizeBreakup(
    @SerializedName("rank")
    val rank: String = "",

    @SerializedName("prize")
    val prize: String = ""
)
