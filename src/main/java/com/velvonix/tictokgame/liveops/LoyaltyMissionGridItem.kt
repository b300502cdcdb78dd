/*
 * Loyalty-mission grid entry that exposes its serialized fields through the generic GridItem
 * members: actionData as popupAction, data as itemData and type as name.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridItemResponseLoyaltyMission")
internal data class LoyaltyMissionGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String?=null,
    val data: LoyaltyMissionItemData,
    val actionData: PopupActionData,
    val liveopsId: String?=null
): GridItem(){
    override val popupAction: PopupActionData get() {
        return actionData
    }

    override val itemData: LoyaltyMissionItemData get() {
        return data
    }

    override val name: String get() {
        return type
    }

    /**
     * The subtitle is the liveopsId, so it is null whenever the input omits that field.
     */
    override val subtitle: String? get() {
        return liveopsId
    }
}
