package com.cydeno.fantasyleague.createTeam

import kotlinx.serialization.Serializable

/**
 * The sport's rule for one player role in a team: between minCount and maxCount players of the
 * role; ruleFullName names the role in the hint above its player list.
 */
@Serializable
data class UserTeamSportRules(
    val roleId: Int,
    val minCount: Int,
    val maxCount: Int,
    val ruleShortName: String = "",
    val ruleFullName: String = ""
)
