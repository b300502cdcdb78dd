/*
 * Holds the serialized create-team payload for one match: its two teams, team preview, player
 * list, category and role lists, team rules, credit total and count limits. It is a plain data
 * holder.
 */
package com.cydeno.fantasyleague.createTeam

import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem.MatchPlayerCategoryEnum
import com.cydeno.fantasyleague.createTeam.PlayerSelectionItem.MatchPlayers
import com.cydeno.fantasyleague.model.TeamPreview
import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates the serializer, so every type referenced here must be
 * serializable too.
 */
@Serializable
data class CreateTeamResponseModel(
    val startTime: Long,
    val status: Int,
    val title: String,
    val teamPreview: TeamPreview,
    val teamA: TeamsData,
    val teamB: TeamsData,
    val maxPlayerCount: Int,
    val userTeamTotalCredits: Double,
    val matchPlayers: ArrayList<MatchPlayers>,
    val matchPlayerCategoryEnum: ArrayList<MatchPlayerCategoryEnum>,
    val sportRoles: ArrayList<SportRoles>,
    val userTeamSportRules: ArrayList<UserTeamSportRules>,
    val createTeamBackgroundImageUrl: String,
    val maxUserTeamCountPerMatch: Int,

)
