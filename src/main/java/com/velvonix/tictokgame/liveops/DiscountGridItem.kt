package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name marks this GridItem subtype; description and liveopsId may be absent and decode
 * as null.
 */
@Serializable
@SerialName("GridItemResponseDiscount")
data class DiscountGridItem(
    override val coordinates: Coordinates,
    override val type: String,
    override val id: String,
    val description: String? = null,
    override val data: DiscountItemData,
    override val actionData: PopupActionData,
    override val liveopsId: String? = null
) : GridItem()
