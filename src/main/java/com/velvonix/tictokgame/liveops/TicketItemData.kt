package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized data identifies this type by its serial name, not the class name.
 */
@Serializable
@SerialName("TicketOfferDataResponse")
data class TicketItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val title: String,
    val actualAmount: String,
    val finalAmount: String,
    val currencyLabel: String?,
    /** The struck-out price, the discount and the price title of the ticket card. */
    val strikeAmount: String? = null,
    val amountDiscount: String? = null,
    val priceTitle: String? = null,
    val cta: String? = null,
) : ItemData()
