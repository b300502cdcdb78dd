package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Represents a data for versus screen
 *
 * @param profileImage User's profile image
 * @param bgImage User's background image
 * @param name User's name
 * @param totalGamePlayed User's total games played
 * @param overallWinnings User's overall winnings
 * @param lifetimeRewards User's lifetime rewards
 */
@Serializable
data class VersusData(
    val profileImage: String,
    val bgImage: String,
    val name: String,
    val totalGamePlayed: String,
    val overallWinnings: String,
    val lifetimeRewards: String
)
