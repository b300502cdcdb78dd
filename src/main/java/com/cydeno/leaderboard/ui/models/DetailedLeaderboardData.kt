/*
 * Gson-mapped detail payload for one leaderboard category, extending BaseErrorModel. Every field
 * has a default, either an empty string or an empty list.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel

class DetailedLeaderboardData(
    @SerializedName("categoryTitle")
    val categoryTitle: String = "",
    @SerializedName("winningsDeepLink")
    val winningsDeepLink: String = "",
    @SerializedName("categorySubtitle")
    val categorySubtitle: String = "",
    @SerializedName("categoryImage")
    private val categoryImage: String = "",
    @SerializedName("categoryDescription")
    private val categoryDescription: String = "",

    @SerializedName("leaderboardsData")
    val leaderboardsData: ArrayList<LeaderboardsData> = arrayListOf()
) :
    BaseErrorModel()
