/*
 * Groups joined teams under a title and labels; visibility is UI state excluded from
 * serialization.
 */
package com.cydeno.fantasyleague.contest

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class JoinedTeams(
    val title: String,
    val labelList: List<String>,
    val teamsData: List<JoinedTeamData>,
    @Transient var isListVisible: Boolean = false // true if list is visible
)
