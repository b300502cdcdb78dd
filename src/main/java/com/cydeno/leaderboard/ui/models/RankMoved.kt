package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

data class RankMoved(
    @SerializedName("direction") val direction: String = "",
    @SerializedName("description") val description: String = "",
)
