/*
 * Serializable entry for one match player with captain and vice-captain flags.
 */
package com.cydeno.fantasyleague.model.requestBody

import kotlinx.serialization.Serializable

@Serializable
 data class UserTeamPlayer(
    val isCaptain: Boolean,
    val isViceCaptain: Boolean,
    val matchPlayerId: Int
)
