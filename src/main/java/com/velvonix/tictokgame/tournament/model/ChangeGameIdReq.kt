/*
 * Gson request body that pairs a numeric gameId with the user's in-game id string.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class ChangeGameIdReq(
    @SerializedName("gameId")
    val gameId: Int,
    @SerializedName("userGameId")
    val userGameId: String
)
