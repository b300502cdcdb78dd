package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

@Serializable
data class PrivateTournamentSpotlightInfo(
    val text: String,
    val iconUrl: String
)
