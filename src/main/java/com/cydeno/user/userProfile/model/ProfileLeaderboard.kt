/*
 * Pairs a title, empty by default, with one leaderboard entry.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileLeaderboard(
    val title: String = "",
    val data: ProfileLeaderBoardItem,
)
