package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName

/**
 * One leaderboard of a template: a tab of the detailed screen, labelled by subtitle and tagged
 * with leaderboardId; alert and topStripText go to the page shown for it.
 */
data class LeaderboardsData(
    @SerializedName("leaderboardId")
    val leaderboardId: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("alert")
    val alert: Alert? = null,
    @SerializedName("topStripText")
    val topStripText: String? = null
)
