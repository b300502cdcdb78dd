package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * The running round as the details screen shows it: the round number, its icon, and how many
 * players are still in out of how many started.
 */
@Serializable
data class DetailRoundInfo(
    val roundNumber: Int,
    val iconUrl: String,
    val participants: RoundParticipants,
)

/** Players in the running round: title is the label shown above "count /max". */
@Serializable
data class RoundParticipants(
    val title: String,
    val count: Int,
    val max: Int,
)
