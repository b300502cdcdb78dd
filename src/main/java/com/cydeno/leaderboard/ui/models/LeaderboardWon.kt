package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One leaderboard the user took part in, a row of the my-winnings participation list.
 */
@Serializable
data class LeaderboardWon(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("detail")
    val detail: String = "",
    @SerializedName("firstValue")
    val firstValue: String = "",
    @SerializedName("secondValue")
    val secondValue: String = "",
    @SerializedName("status")
    val status: String = ""
)
