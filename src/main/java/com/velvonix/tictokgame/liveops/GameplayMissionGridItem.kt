/*
 * Models one gameplay-mission grid cell as a serializable GridItem subtype whose overrides expose
 * its own fields through the base properties.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridItemResponseGameplayMission")
data class GameplayMissionGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,
    val data: GameplayMissionItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null,
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    override val itemData: GameplayMissionItemData get() = data
    /**
     * Name comes from type and subtitle from liveopsId, which stays null when that field is
     * absent.
     */
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
