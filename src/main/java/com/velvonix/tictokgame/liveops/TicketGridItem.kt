/*
 * Models a serializable ticket grid item whose GridItem overrides return its own stored fields.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes this class's serial name, which polymorphic decoding matches against the type
 * discriminator.
 */
@Serializable
@SerialName("GridItemResponseTicket")
data class TicketGridItem(
    override val coordinates: Coordinates,
    val type: String,
    override val id: String,
    val description: String? = null,
    val data: TicketItemData,
    val actionData: PopupActionData,
    val liveopsId: String? = null
) : GridItem() {
    override val popupAction: PopupActionData get() = actionData
    override val itemData: TicketItemData get() = data
    /**
     * The item's type string serves as its name, and a null liveopsId leaves the subtitle null.
     */
    override val name: String get() = type
    override val subtitle: String? get() = liveopsId
}
