package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "GridItemResponseTicket" is the class discriminator selecting this subtype when decoding
 * GridItem polymorphically; renaming breaks payloads.
 */
@Serializable
@SerialName("GridItemResponseTicket")
data class TicketGridItem(
    override val coordinates: Coordinates,
    override val type: String,
    override val id: String,
    val description: String? = null,
    override val data: TicketItemData,
    override val actionData: PopupActionData,
    override val liveopsId: String? = null
) : GridItem()
