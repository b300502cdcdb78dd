/*
 * Holds one category's card of won leaderboards: image, titles, deep link and the list of
 * leaderboards won, each with a default value. Only the subtitle needs SerialName, because its
 * property name differs in case from its JSON key. isViewAllVisible is a var, so it can change
 * after parsing.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WonLeaderboardData(

    @SerializedName("image")
    val image: String = "",

    @SerializedName("categoryTitle")
    val categoryTitle: String = "",

    @SerializedName("categorySubtitle")
    @SerialName("categorySubtitle")
    val categorySubTitle: String = "",

    @SerializedName("deepLink")
    val deepLink: String = "",

    @SerializedName("leaderboardsWon")
    val leaderboardsWon: ArrayList<LeaderboardWon> = arrayListOf(),

    @SerializedName("isViewAllVisible")
    var isViewAllVisible: Boolean = false
)
