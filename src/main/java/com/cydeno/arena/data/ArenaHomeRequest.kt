/*
 * Serializable request for one page of tournaments, carrying integer filter ids and a wallet
 * bonus.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class ArenaHomeRequest(
    val page:Int,
    val offerData:String,
    val filters:List<Int>,
    val walletBonus:Double
)
