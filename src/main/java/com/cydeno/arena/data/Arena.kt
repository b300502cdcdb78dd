/*
 * Serializable tournament and transaction ids plus a nullable coupon; forceRegister may be
 * omitted.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class Arena(
    val tournamentId: String,
    val clientTransactionId: String,
    val couponCode: String?,
    val forceRegister: Boolean?=null
)
