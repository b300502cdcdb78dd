/*
 * Holds one single-player tournament leaderboard row, such as rank, name, score, amount and
 * whether it is the current user, as a data class that kotlinx.serialization can encode and
 * decode.
 */
package com.cydeno.arena.singlePlayerTournament.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only userId, metadata and iconURL have defaults, so those three may be left out when
 * constructing or decoding.
 */
@Serializable
data class ArenaSptLBPlayer(
    val title: String?,
    val imageUrl: String,
    val rank: Int,
    val name: String,
    val entryNo: String?,
    val score: String?,
    val amount: Double?,
    val amountString: String?,
    val isSelfUser: Boolean,
    val gamePlayStatus: Int,
    val userId : String? = null,
    val metadata : JsonObject? = null,
    val iconURL: String? = null
)
