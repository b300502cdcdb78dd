/*
 * Gson model of a lobby's image URL and title, nested in the tournament list entry.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsTournamentLobbyDetails(
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("title")
    val title: String = ""
)
