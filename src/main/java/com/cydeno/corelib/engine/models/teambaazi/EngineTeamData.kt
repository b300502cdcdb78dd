/*
 * Serializable pairing of a team id with a nullable player list, decoded from the "Players" key.
 */
package com.cydeno.corelib.engine.models.teambaazi

import com.cydeno.corelib.engine.models.PlayerData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EngineTeamData(val teamId: Int, @SerialName("Players") val playersList: List<PlayerData>?,)
