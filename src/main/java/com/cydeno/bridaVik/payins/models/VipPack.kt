/*
 * Serializable paywall entry for a pack, holding its price as both a number and a string, its
 * selection state, and its icon, points and card display data.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

/**
 * Because itemType has a default, input that omits that field decodes with it set to PACK.
 */
@Serializable
data class VipPack(
    val packId: String,
    override val flowType: Int,
    override val amountToPay: Double,
    override val amountToPayString: String,
    override val isSelected: Boolean,
    override val itemType: PaywallItemType = PaywallItemType.PACK,
    val icon: String,
    val vipPoints: String,
    val vipPointsObject: TextObject,
    val displayAmount: String,
    val bottomInfoKey: String,
    val cardDisplayData: CardDisplayData,
) : PaywallItem()
