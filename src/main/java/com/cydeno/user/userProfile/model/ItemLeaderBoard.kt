/*
 * Serializable leaderboard row in which rank and winnings are held as strings.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Only score and referrals may be absent and default to null.
 */
@Serializable
data class ItemLeaderBoard(
    val deeplink: String,
    val imageUrl: String,
    val rank: String,
    val score: String? = null,
    val referrals: String? = null,
    val title: String,
    val winnings: String
)
