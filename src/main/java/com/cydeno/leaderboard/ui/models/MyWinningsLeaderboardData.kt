package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MyWinningsLeaderboardData(
    @SerializedName("categoryTitle")
    val categoryTitle: String = "",

    @SerializedName("categorySubtitle")
    val categorySubtitle: String? = null,

    @SerializedName("winningsLeaderboardData")
    val winningsLeaderboardData: WinningsLeaderboardData = WinningsLeaderboardData()
)
