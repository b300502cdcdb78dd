package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class ResultInfoBottom(
    val label: String,
    val value: String,
    val color: String
)
