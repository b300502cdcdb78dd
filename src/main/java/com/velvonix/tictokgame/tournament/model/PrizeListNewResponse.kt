/*
 * Gson model for a prize-list response; every field has a default, so keys missing from the JSON
 * come out as empty strings, zero, or an empty list.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

/**
 * The Int fields are not checked against each other, so minPlayer can exceed maxPlayer if the
 * server sends it that way.
 */
data class PrizeListNewResponse(
    @SerializedName("prizePool") val prizePool: String = "",
    @SerializedName("minPlayer") val minPlayer: Int = 0,
    @SerializedName("maxPlayer") val maxPlayer: Int = 0,
    @SerializedName("rankTitle") val rankTitle: String = "",
    @SerializedName("prizeTitle") val prizeTitle: String = "",
    @SerializedName("prizeList") val prizeList: ArrayList<PrizeListNew> = arrayListOf(),
    @SerializedName("bgImageUrl") val bgImageUrl: String = "",
    @SerializedName("title") val title: String = ""
)
