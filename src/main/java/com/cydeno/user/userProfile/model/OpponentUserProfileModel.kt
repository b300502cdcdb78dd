package com.cydeno.user.userProfile.model

/**
 * The body of v3/opponent/profile: the opponent's profile, the superstar page when the opponent
 * is one, the top tabs with the one selected, and the header above them.
 */
data class OpponentUserProfileModel(
    val opponentProfile: OpponentProfile,
    val superstarProfile: SuperstarProfileData? = null,
    val tabs: ArrayList<ProfileTopBar> = arrayListOf(),
    val selectedTabId: Int = 0,
    val topHeader: TopHeaderData? = null,
)
