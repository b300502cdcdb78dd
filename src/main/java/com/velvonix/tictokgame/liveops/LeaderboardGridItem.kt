package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This name is the type tag in the JSON, so changing it stops existing payloads decoding; fields
 * with defaults may be absent.
 */
@Serializable
@SerialName("GridItemResponseLeaderboard")

data class LeaderboardGridItem(
    override val coordinates: Coordinates,
    override val type: String,
    override val id: String,
    val description: String? = null,
    override val data: LeaderboardItemData,
    override val actionData: PopupActionData,
    override val liveopsId: String? = null
    ) : GridItem()
