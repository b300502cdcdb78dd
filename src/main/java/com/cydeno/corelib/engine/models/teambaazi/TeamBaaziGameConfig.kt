/*
 * Holds a serializable game setup pairing the player's team with a rival team, a shutter flag and
 * a total winning amount.
 */
package com.cydeno.corelib.engine.models.teambaazi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * totalWinning maps to JSON key totalTeamWinning and, being a var, can change after decoding.
 */
@Serializable
data class TeamBaaziGameConfig(
    val myTeam: EngineTeamData,
    val rivalTeam: EngineTeamData,
    val showShutter: Boolean,
    @SerialName("totalTeamWinning")
    var totalWinning: Double
)
