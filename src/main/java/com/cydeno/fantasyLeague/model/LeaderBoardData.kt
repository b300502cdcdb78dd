/*
 * One leaderboard response decoded with kotlinx.serialization; the JSON key leaderboardEntries
 * fills cardsDataList, and other properties map by their own names.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderBoardData(
    val totalTeams: Int,
    val nextPage: Int,
    val userTeamCount: Int,
    @SerialName("leaderboardEntries")
    val cardsDataList: ArrayList<LeaderBoardCardData>,
    val gradient: ArrayList<String>
)
