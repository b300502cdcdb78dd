package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class PrizePoolInfo(
    val title: String,
    val value: String,
    val subtitle: String,
    val entryFee: String,
    val prize: String,
    val amount: String
)
