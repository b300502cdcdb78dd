/*
 * Serializable payload holding contest, match and user team ids, the chosen players, and a request
 * timestamp.
 */
package com.cydeno.rankKings.rankPlayer

import com.cydeno.rankKings.createTeam.UserTeamPlayer
import kotlinx.serialization.Serializable

@Serializable
data class EditTeamRequestBody(
    val contestId: Int,
    val matchId: Int,
    val userTeamId: Int,
    val userTeamPlayers: List<UserTeamPlayer>,
    val requestTimestamp: Long
) {
    override fun toString(): String {
        // Overrides the generated text so the timestamp appears labelled time, not
        // requestTimestamp.
        return "EditTeamRequestBody(contestId=$contestId, matchId=$matchId, userTeamId=$userTeamId, userTeamPlayers=$userTeamPlayers, time=$requestTimestamp)"
    }
}
