package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * The user's own header in v3/user/profile (UserProfileData.userInfo), the same shape as an
 * opponent's (OpponentInfo). Only profileImage and name are required; the rest decode as null.
 */
@Serializable
data class UserInfo(
    val profileImage: String,
    val name: String,
    val location: String? = null,
    val joinedDate: String? = null,
    val audioBio: AudioBio? = null,
)
