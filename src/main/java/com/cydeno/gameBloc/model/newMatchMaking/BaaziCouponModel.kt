/*
 * Serializable coupon holding a code and its discount amount as a Double.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import kotlinx.serialization.Serializable

@Serializable
data class BaaziCouponModel(
    val couponCode: String,
    val discountAmount: Double
)
