package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, tags this subtype in JSON; changing it breaks decoding.
 */
@Serializable
@SerialName("GridItemResponseGameplayMission")
data class GameplayMissionGridItem(
    override val coordinates: Coordinates,
    override val type: String,
    override val id: String,
    val description: String? = null,
    override val data: GameplayMissionItemData,
    override val actionData: PopupActionData,
    override val liveopsId: String? = null,
) : GridItem()
