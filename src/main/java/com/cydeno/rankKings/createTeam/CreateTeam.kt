/*
 * Holds a contest's team-creation data for kotlinx serialization, renaming several properties to
 * different JSON keys and keeping the selection state out of the serialized form.
 */
package com.cydeno.rankKings.createTeam

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * kotlinx Transient properties need a default value, so decoding starts selectedPlayerData empty.
 */
@Serializable
data class CreateTeam(
    @SerialName("title") val matchName: String,
    @SerialName("amount") val amountPerEntry: Double,
    val maxEntries: Int,
    val maxWinnings: Double,
    @SerialName("maxPlayerCount") val playersToSelect: Int,
    val teamA: Team,
    val teamB: Team,
    val contestType: Int,
    @Transient var selectedPlayerData: SelectedPlayerData = SelectedPlayerData()
)
