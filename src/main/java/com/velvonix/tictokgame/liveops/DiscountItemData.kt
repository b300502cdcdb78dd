package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DiscountOfferDataResponse")
data class DiscountItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val title: String? = null,
    val header: String? = null,
    val strikeAmount: String? = null,
    val amount: String? = null,
    val amountDiscount: String? = null,
    val priceTitle: String? = null,
    val percent: String? = null,
    val discountPercent: String? = null,
    val discountPercentImage: String? = null,
) : ItemData()
