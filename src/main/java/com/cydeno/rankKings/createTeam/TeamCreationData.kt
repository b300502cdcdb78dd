/*
 * Carries a ticket count and a list of UserTeamPlayer as one Parcelable generated by Parcelize.
 */
package com.cydeno.rankKings.createTeam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamCreationData(
        val numberOfTickets: Int,
        val userTeamPlayers: List<UserTeamPlayer>
): Parcelable
