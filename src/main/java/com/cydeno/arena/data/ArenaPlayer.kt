/*
 * Holds one arena player's profile, standing and winnings as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.cydeno.arena.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding fills in any missing key; isCurrentPlayer defaults to
 * true when absent.
 */
@Serializable
data class ArenaPlayer(
    val profilePic: String = "",
    val name: String = "",
    val score: Int? = 0,
    val rank: Int? = 0,
    val isCurrentPlayer: Boolean? = true,
    val winnings: String? = null,
    val winningColor: String? = null,
    val qualifiedRound: String? = null,
    val status: Int? = null,
    val winningAmount: Double? = null
)
