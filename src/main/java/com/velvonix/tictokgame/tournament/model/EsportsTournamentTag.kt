/*
 * Text label with a list of gradient strings, used for the tournament's header and image tags.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsTournamentTag(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("gradient")
    val gradient: ArrayList<String> = ArrayList()
)
