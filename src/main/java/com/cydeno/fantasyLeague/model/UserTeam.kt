package com.cydeno.fantasyleague.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One of the user's teams for a match, as the team cards, the preview and the team editor use it.
 * points is null until the match scores it. copyTag marks a team made by copying another. For a
 * team not yet saved (id null) the teams response fills the side names and per-side counts from
 * its players.
 */
@Serializable
@Parcelize
data class UserTeam(
    var id: Int? = null,
    val teamId: Int = 0,
    val teamName: String = "",
    var name: String = "",
    val backgroundImageUrl: String = "",
    val borderColors: List<String> = emptyList(),
    val points: Double? = null,
    val isJoined: Boolean = false,
    var isSelected: Boolean = false,
    val entryCount: Int = 0,
    var copyTag: String = "",
    val teamAPlayerCount: Int = 0,
    val teamAShortName: String = "",
    val teamBPlayerCount: Int = 0,
    val teamBShortName: String = "",
    val captainInfo: CaptainInfo = CaptainInfo(),
    val roleInfo: TeamRoles = TeamRoles(),
    val roleSummary: TeamRoles = TeamRoles(),
    var players: ArrayList<UserTeamPlayers> = arrayListOf(),
    @Transient var aTeamName: String = "",
    @Transient var bTeamName: String = "",
    @Transient var aTeamCount: Int = 0,
    @Transient var bTeamCount: Int = 0,
    /** Entries the user picks for this team on the select-team screen; screen state only. */
    @Transient var credits: Int = 1,
) : Parcelable {
    /** The team's points, as the preview screen reads them. */
    val totalPoints: Double? get() = points

    /** The big team card's name for [copyTag]. */
    var copyLabel: String
        get() = copyTag
        set(value) {
            copyTag = value
        }

    /** The team card's name for [credits]. */
    var count: Int
        get() = credits
        set(value) {
            credits = value
        }
}
