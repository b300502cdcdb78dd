/*
 * Models one team decoded with kotlinx.serialization, where SerialName maps JSON keys such as
 * teamBgColor and matchPlayers onto differently named properties.
 */
package com.cydeno.rankKings.createTeam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Team(
    @SerialName("teamName") val name: String,
    @SerialName("logoUrl") val image: String,
    @SerialName("teamBgColor") val gradient: List<String>,
    @SerialName("matchPlayers") val players: List<Player>
)
