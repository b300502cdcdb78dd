package com.cydeno.user.userProfile.model

/**
 * The body of v3/user/profile: the user's own profile, the superstar page when the user is one,
 * the top tabs with the one selected, and the header above them.
 */
data class ViewUserProfileModel(
    val userProfile: UserProfileData,
    val superstarProfile: SuperstarProfileData? = null,
    val userProfileTopTabData: ArrayList<ProfileTopBar> = arrayListOf(),
    val selectedTabId: Int = 0,
    val userProfileTopHeader: TopHeaderData? = null,
)
