/*
 * Gson model for one leaderboard row, with score, rank and amounts all held as strings.
 */
package com.cydeno.gt.mts.model

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * kotlin.jvm.Transient makes the isRefreshing field transient, and Gson skips transient fields by
 * default, so it is never read from JSON and always starts false.
 */
data class ItemMtsLeaderboard(
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("scoreDifference") var scoreDifference: String = "",
    @SerializedName("winAmount") var winningAmount: String = "",
    @SerializedName("winningAmountColour") var winningAmountColour: String = "",
    @SerializedName("scoreString") var score: String = "",
    @SerializedName("rankString") var rankString: String = "",
    @SerializedName("image") var userImage: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("rankStripColour") var rankStripColour: String = "",
    @SerializedName("winAmountString") var winAmountString: String = "",
    @Transient var isRefreshing: Boolean = false
)
