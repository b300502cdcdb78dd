/*
 * Parcelable list of team players, carried by the EditTeam flow.
 */
package com.cydeno.rankKings.createTeam

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditTeamData(
    val userTeamPlayers: List<UserTeamPlayer>
) : Parcelable
