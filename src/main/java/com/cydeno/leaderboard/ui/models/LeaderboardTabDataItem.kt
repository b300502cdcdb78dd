package com.cydeno.leaderboard.ui.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One tab of the central leaderboard: id matches the tabId the screen is opened with, title is
 * the tab's label, name goes to analytics, banners feed the tab's list. The view model copies the
 * response's emptyScreenMessage into every tab.
 */
@Serializable
data class LeaderboardTabDataItem(
    val id: String = "",
    val title: String = "",
    val name: String = "",
    val banners: List<LeaderboardTabBannerItem>? = null,
) {
    @Transient
    var emptyScreenMessage: String = ""
}
