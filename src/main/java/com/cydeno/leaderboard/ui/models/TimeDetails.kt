package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

data class TimeDetails(
    @SerializedName("title") val title: String = "",
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("dateFormat") val dateFormat: String = "",
)
