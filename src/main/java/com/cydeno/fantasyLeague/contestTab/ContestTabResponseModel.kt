package com.cydeno.fantasyleague.contestTab

import kotlinx.serialization.Serializable

/**
 * The body of contest-tabs for one match: the header (title, start and end time, score card and
 * its background), the tabs with their background colours, and the match status. status is a
 * MatchStatus type; the view model turns an UpComing match whose endTime has passed into Live.
 * teamDeeplink opens the team tab, isUpdate marks a refreshed response.
 */
@Serializable
data class ContestTabResponseModel(
    val title: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    var status: Int = 0,
    val matchStatus: Int = 0,
    val imageUrl: String? = null,
    val topBackgroundUrl: String? = null,
    val scoreCard: ScoreCard? = null,
    val tabs: List<TabModel> = emptyList(),
    val tabBackgroundColors: List<String> = emptyList(),
    val isUpdate: Boolean = false,
    val teamDeeplink: String? = null,
)
