/*
 * Pairs a player id with a rank, read from the JSON keys matchPlayerId and position; it is also
 * Parcelable, so TeamCreationData can carry it.
 */
package com.cydeno.rankKings.createTeam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserTeamPlayer(
    @SerialName("matchPlayerId") val playerId: Int,
    @SerialName("position") val rank: Int
): Parcelable
