/*
 * One joined player's row: title and value pairs for rank, score, prize and id, plus an image URL,
 * a report flag and the user's numeric id.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default (empty strings, false, 0), so the row can be built with no arguments.
 */
data class EsportsJoinedPlayersList(
    @SerializedName("rankTitle")
    val rankTitle: String = "",
    @SerializedName("rankValue")
    val rankValue: String = "",
    @SerializedName("scoreTitle")
    val scoreTitle: String = "",
    @SerializedName("scoreValue")
    val scoreValue: String = "",
    @SerializedName("prizeTitle")
    val prizeTitle: String = "",
    @SerializedName("prizeValue")
    val prizeValue: String = "",
    @SerializedName("idTitle")
    val idTitle: String = "",
    @SerializedName("idValue")
    val idValue: String = "",
    @SerializedName("showReport")
    val showReport: Boolean = false,
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("userId")
    val userId: Long = 0
)
