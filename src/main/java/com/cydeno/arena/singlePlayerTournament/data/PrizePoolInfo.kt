package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class PrizePoolInfo(
    val title: String,
    val value: String,
    val label: String,
    val color: String,
    val bgColor: String
)
