package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * The body of v3/user/profile: the user's own profile, the superstar page when the user is one,
 * and the tab selected. The top tabs and the header above them are built from the profiles: the
 * user's tab carries its support link and lock data, a superstar adds its own tab.
 */
@Serializable
data class ViewUserProfileModel(
    val userProfile: UserProfileData,
    val superstarProfile: SuperstarProfileData? = null,
    val selectedTabId: Int = 0,
) {
    val userProfileTopTabData: ArrayList<ProfileTopBar>
        get() = arrayListOf<ProfileTopBar>(
            ProfileTopBar.UserProfileTopBar(
                userProfile.csSupportLink,
                userProfile.csSupportLockedData,
                ProfileTabData.UserProfile(userProfile.userTabName)
            )
        ).apply {
            superstarProfile?.let {
                add(ProfileTopBar.SuperstarProfileTopBar(ProfileTabData.SuperstarProfile(it.superstarTabName)))
            }
        }

    val userProfileTopHeader: TopHeaderData
        get() = TopHeaderData.UserProfileTopHeader(userProfile.screenTitle)
}
