/*
 * Serializable titled leaderboard whose leaderboardItems property is read and written under the
 * serialized key items.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoardData(
    val title: String,
    @SerialName("items")
    val leaderboardItems: List<ItemLeaderBoard>
)
