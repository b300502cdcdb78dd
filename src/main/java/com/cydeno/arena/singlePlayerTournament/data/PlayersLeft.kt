package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class PlayersLeft(
    val label: String,
    val count: String,
    val total: String
)
