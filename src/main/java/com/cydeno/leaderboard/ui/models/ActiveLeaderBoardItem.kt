/*
 * Holds one active leaderboard entry for display, decoded with kotlinx.serialization and made
 * parcelable for passing between Android components.
 */
package com.cydeno.leaderboard.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * bootDetailsItem may be null but has no default, so its "boot" key must still be present.
 */
@Serializable
@Parcelize
data class ActiveLeaderBoardItem(
    val imageUrl: String,
    val title: String,
    @SerialName("leaderboardDetails")
    val leaderBoardDetails: List<LeaderboardDetailsItem>,
    @SerialName("boot")
    val bootDetailsItem: LeaderboardDetailsItem?,
    val deeplink: String,
    @SerialName("leaderboardType")
    val leaderBoardType: String
) : Parcelable
