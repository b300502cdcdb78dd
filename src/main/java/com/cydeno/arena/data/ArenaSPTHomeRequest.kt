/*
 * Serializable request body where page defaults to null and every other field must be supplied.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaSPTHomeRequest(
    val page:Int?=null,
    val offerData: String,
    val filters:List<Int>,
    val walletBonus: Double
)
