/*
 * Holds left and right title/value string pairs parsed by Gson, and every field defaults to empty
 * when its key is absent.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsTournamentJoiningDetails(
    @SerializedName("leftTitle")
    val leftTitle: String = "",
    @SerializedName("leftValue")
    val leftValue: String = "",
    @SerializedName("rightTitle")
    val rightTitle: String = "",
    @SerializedName("rightValue")
    val rightValue: String = ""
)
