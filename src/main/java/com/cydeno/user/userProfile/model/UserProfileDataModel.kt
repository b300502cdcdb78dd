/*
 * Holds one user's profile data: name, location, language, image and flag URLs, loyalty level
 * progress, VIP points and referrals, plus optional nested activity, leaderboard, streak and
 * title-list sections and a support link.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that leaves out any
 * field; the nested sections and support link then stay null, and the rest fall back to empty
 * strings, zeros or false.
 */
@Serializable
data class UserProfileDataModel(
    val name : String = "",
    val location : String = "",
    val language : String = "",
    val animationTime : Long = 0,
    val userProfileImageUrl : String = "",
    val progressInPercentage: Float = 0F,
    val appliedLoyaltyLevel: Int = 0,
    val currentLoyaltyLevel: Int = 0,
    val nextLoyaltyLevel: Int = 0,
    val vipPoints      : Double = 0.0,
    val flagImageUrl            : String = "",
    val totalReferrals: Int = 0,
    val levelProgressText: String = "",

    val userActivityInfo: UserActivityInfo? = null,
    val leaderboard: ProfileLeaderboard? = null,
    val streaks: ProfileStreaks? = null,
    val forYou: ProfileTitleList? = null,
    val recentPlays: ProfileTitleList? = null,
    val showReferralStrip: Boolean = false,
    val csSupportlink: String ?= null
)
