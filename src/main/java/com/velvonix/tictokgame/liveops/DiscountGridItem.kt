/*
 * Discount grid cell decoded from JSON under its own serial name, whose GridItem overrides simply
 * return its own stored fields.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GridItemResponseDiscount")
data class DiscountGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,
    val data: DiscountItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    override val itemData: DiscountItemData get() = data
    /**
     * The generic name comes from type, and the subtitle from liveopsId, so the subtitle is null
     * when liveopsId is absent.
     */
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
