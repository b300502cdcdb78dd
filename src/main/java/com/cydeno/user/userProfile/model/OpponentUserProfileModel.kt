package com.cydeno.user.userProfile.model

/**
 * The body of v3/opponent/profile: the opponent's profile, and the superstar page when the
 * opponent is one.
 */
data class OpponentUserProfileModel(
    val opponentProfile: OpponentProfile,
    val superstarProfile: SuperstarProfileData? = null,
)
