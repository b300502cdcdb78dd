/*
 * Serializable selectable purchase pack where only isSelected can change after creation, and only
 * tagText may be missing from the decoded payload.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductPack(
    val packId: Int,
    val tagText: String? = null,
    val icon: String,
    val vipPoints: String,
    val displayAmount: String,
    val amountToPay: Double,
    var isSelected: Boolean,
    val flowType: Int
)
