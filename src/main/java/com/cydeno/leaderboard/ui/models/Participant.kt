package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

data class Participant(
    @SerializedName("userId") val userId: Long = 0,
    @SerializedName("userName") val userName: String = "",
    @SerializedName("userProfilePic") val userProfilePic: String = "",
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("isPrivate") val isPrivate: Boolean = false,
    @SerializedName("columnValues") val columnValues: ArrayList<String> = ArrayList(),
)
