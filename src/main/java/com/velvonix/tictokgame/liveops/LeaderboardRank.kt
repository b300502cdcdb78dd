/*
 * Serializable leaderboard row; title, image and value are all required strings with no defaults.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardRank(
    val title: String,
    val image: String,
    val value: String,

    )
