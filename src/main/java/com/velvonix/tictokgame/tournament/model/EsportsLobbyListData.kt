/*
 * Holds one lobby entry parsed from JSON by Gson; each field has a default, so a missing key
 * yields an empty string, zero or false.
 */
package com.velvonix.tictokgame.tournament.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the class and its members, which Gson reads by
 * reflection.
 */
@Keep
data class EsportsLobbyListData(
    @SerializedName("lobbyId") val lobbyId: Int = 0,
    @SerializedName("activeUsers") val activeUsers: String = "",
    @SerializedName("themeColor") val themeColor: String = "",
    @SerializedName("influencerName") val influencerName: String = "",
    @SerializedName("influencerImageUrl") val influencerImageUrl: String = "",
    @SerializedName("contestsCount") val contestsCount: String = "",
    @SerializedName("isJoined") val isJoined: Boolean = false,
    @SerializedName("entryType") val entryType: String = ""
)
