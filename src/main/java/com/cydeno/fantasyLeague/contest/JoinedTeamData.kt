/*
 * Holds one joined team's contest standing for kotlinx serialization, with points and rank kept as
 * text.
 */
package com.cydeno.fantasyleague.contest

import com.cydeno.fantasyleague.model.WinningsData
import kotlinx.serialization.Serializable

@Serializable
data class JoinedTeamData(
    val name: String,
    val points: String,
    val rank: String,
    val winningsData: WinningsData? = null,
    val contestTeamId: Int,
    val info: String? = null
)
