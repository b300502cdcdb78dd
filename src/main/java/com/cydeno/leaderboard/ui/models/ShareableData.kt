package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

data class ShareableData(
    @SerializedName("headerText") val headerText: String = "",
    @SerializedName("footerText") val footerText: String = "",
    @SerializedName("messageText") val messageText: String = "",
    @SerializedName("amount") val amount: String = "",
)
