/*
 * Serializable pair of TeamScore values. Both have no defaults, so decoding requires both keys.
 */
package com.cydeno.corelib.engine.models.teambaazi

import com.cydeno.corelib.engine.models.remote.TeamScore
import kotlinx.serialization.Serializable

@Serializable
data class TbTeamScore(
    val myTeam: TeamScore,
    val rivalTeam: TeamScore
)
