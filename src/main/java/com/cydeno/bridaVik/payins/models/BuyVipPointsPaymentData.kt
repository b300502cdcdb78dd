/*
 * Mutable purchase fields, all defaulting to zero so an instance can start empty and be filled
 * later.
 */
package com.cydeno.bridaVik.payins.models

data class BuyVipPointsPaymentData(
    var amount: Double = 0.0,
    var productId: Int = 0,
    var packId: Int = 0,
    var quantity: Int = 0,
    var flowType: Int = 0
)
