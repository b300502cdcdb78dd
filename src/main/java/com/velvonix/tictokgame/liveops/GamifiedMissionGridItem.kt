package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the JSON type value that selects this class when decoding a polymorphic
 * GridItem.
 */
@Serializable
@SerialName("GridItemResponseGamifiedMission")
data class GamifiedMissionGridItem(
    override val coordinates: Coordinates,
    override val type: String,
    override val id: String,
    override val liveopsId: String? = null,
    val description: String?=null,
    override val data: GamifiedMissionItemData,
    override val actionData: PopupActionData,
) : GridItem()
