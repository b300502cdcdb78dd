/*
 * Serializable display data for a tournament: label text, icon, and lists of color gradients for
 * stroke, text and background.
 */
package com.cydeno.arena.singlePlayerTournament.data

import kotlinx.serialization.Serializable

/**
 * centreInfo defaults to null, so input without that key still decodes.
 */
@Serializable
data class TournamentInfo(
    val text: String,
    val strokeColorGradient: List<String>,
    val textColorGradient: List<String>,
    val icon: String,
    val bgColorGradient: List<String>,
    val bgExtendedGradient: List<String>,
    val centreInfo: CenterInfo? = null,
)
