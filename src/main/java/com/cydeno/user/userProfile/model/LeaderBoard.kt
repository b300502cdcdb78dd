/*
 * Serializable leaderboard: a title plus its list of ItemLeaderBoard entries.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoard(
    val items: List<ItemLeaderBoard>,
    val title: String
)
