/*
 * Serializable fortune wheel grid item, registered under the name FortuneWheelGridItemResponse,
 * that maps type to name, liveopsId to subtitle and actionData to popupAction for GridItem.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName(value = "FortuneWheelGridItemResponse")
data class FortuneWheelGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val liveopsId: String? = null,
    val description: String ?=null,
    val data: FortuneWheelItemData,
    val actionData: PopupActionData
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    /**
     * Marked Transient so it is not serialized as a separate field and is taken from data at
     * construction.
     */
    @Transient
    override val itemData: FortuneWheelItemData = data

    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
