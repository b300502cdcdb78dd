/*
 * A serializable leaderboard cell for the grid that satisfies the GridItem contract by exposing
 * its own fields through getters.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this class is serialized polymorphically, this SerialName is the type tag written for it.
 */
@Serializable
@SerialName("GridItemResponseLeaderboard")

data class LeaderboardGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,
    val data: LeaderboardItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null
    ) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    override val itemData: LeaderboardItemData get() = data
    /**
     * The name getter returns the raw type string, and subtitle returns liveopsId, which may be
     * null.
     */
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
