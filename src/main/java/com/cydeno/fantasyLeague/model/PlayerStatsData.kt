/*
 * Serializable per-player stats row with points and selection shares.
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.Serializable

/**
 * Only imageUrl is optional; decoding fails if any other field is absent.
 */
@Serializable
data class PlayerStatsData(
    val imageUrl : String? = null,
    val matchPlayerId: Int,
    val teamShortName: String,
    val playerName: String,
    val points: Int,
    val selectedBy: String,
    val selectedCaptainBy: Double,
    val selectedViceCaptainBy: Double,
    val isDarkBg: Boolean
)
