package com.cydeno.arena.data

import kotlinx.serialization.Serializable

@Serializable
data class PlayersLeft(
    val label: String,
    val count: String,
    val total: String
)
