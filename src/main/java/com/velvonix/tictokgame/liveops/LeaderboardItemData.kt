/*
 * Leaderboard payload that extends ItemData with a winning value, an optional winning text and an
 * optional rank; only the timer has a default.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LeaderboardDataResponse")
data class LeaderboardItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val winningValue: String,
    val winningText: String?,
    val rank: LeaderboardRank?
    ) : ItemData()
