/*
 * A serializable grid item whose GridItem overrides reuse its own fields: popupAction returns
 * actionData, itemData holds data, name returns type and subtitle returns liveopsId.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("GridItemResponseGamifiedMission")
data class GamifiedMissionGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val liveopsId: String? = null,
    val description: String?=null,
    val data: GamifiedMissionItemData,
    val actionData: PopupActionData,
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    /**
     * Transient keeps itemData out of the serialized form, so data alone carries the payload and
     * itemData is rebuilt from it.
     */
    @Transient
    override val itemData: GamifiedMissionItemData = data
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
