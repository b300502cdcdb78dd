/*
 * Serializable deposit-offer payload tagged DepositOfferDataResponse; timer defaults to null,
 * while bgImage and values are required.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("DepositOfferDataResponse")
internal data class DepositItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val values: List<CouponValue>,

) : ItemData()
