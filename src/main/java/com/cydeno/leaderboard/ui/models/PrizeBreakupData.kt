package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PrizeBreakupData(
    @SerializedName("userPositionInPrizeBreakup")
    val userPositionInPrizeBreakup: Int = 0,

    @SerializedName("prizeBreakup")
    val prizeBreakup: ArrayList<PrizeBreakup>? = null,
    /** Promo banners shown above the prize list; absent means none. */
    @SerializedName("carousel")
    val carousel: ArrayList<com.velvonix.tictokgame.data.model.Carousel>? = null,
    /** Column headings of the prize table: the rank type and the winnings. */
    @SerializedName("typeTitle")
    val typeTitle: String? = null,
    @SerializedName("winningTitle")
    val winningTitle: String? = null
)

@Serializable
data class PrizeBreakup(
    @SerializedName("rank")
    val rank: String = "",

    @SerializedName("prize")
    val prize: String = ""
)
