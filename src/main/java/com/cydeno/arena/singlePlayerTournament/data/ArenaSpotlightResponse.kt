package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * privateTournamentSpotlightInfo is nullable but has no default, so default Json settings still
 * require its key.
 */
@Serializable
data class ArenaSpotlightResponse(
    val spCardBlocks: List<SPCardBlock>, // List of card blocks displayed in the spotlight section
    val ctaText: String,                          // Call-to-action text for the spotlight section
    val bgColorGradient :  List<String> ,
    val privateTournamentSpotlightInfo: PrivateTournamentSpotlightInfo?,
)
