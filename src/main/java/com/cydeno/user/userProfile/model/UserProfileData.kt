/*
 * Models the user profile screen as a serializable class holding titles, support link and lock
 * data, background image, loyalty level, user info, optional sections and a displayOrder list; the
 * tab name is read from the tabTitle key.
 */
package com.cydeno.user.userProfile.model

import com.velvonix.tictokgame.model.CTALockedData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without defaults, such as userInfo and displayOrder, must be present or decoding fails,
 * while the optional sections default to null and isLoyaltyPageEnabled to true.
 */
@Serializable
data class UserProfileData(
    @SerialName("tabTitle")
    val userTabName: String,
    val screenTitle: String,
    val csSupportLink: String? = null,
    val csSupportLockedData: CTALockedData? = null,
    val backgroundImageUrl: String,
    val userLoyaltyLevel: Int,
    val userInfo: UserInfo,
    val rewards: Rewards? = null,
    val stats: Stats? = null,
    val mostPlayed: MostPlayed? = null,
    val leaderBoard: LeaderBoard? = null,
    val displayOrder: List<Int>,
    val isLoyaltyPageEnabled: Boolean = true
) {
    override fun toString(): String {
        return "UserProfileData(userTabName=$userTabName, screenTitle=$screenTitle, csSupportLink=$csSupportLink, csSupportLockedData=$csSupportLockedData, backgroundImageUrl=$backgroundImageUrl, userLoyaltyLevel=$userLoyaltyLevel, userInfo=$userInfo, rewards=$rewards, stats=$stats, mostPlayed=$mostPlayed, leaderBoard=$leaderBoard, displayOrder=$displayOrder, isLoyaltyPageEnabled=$isLoyaltyPageEnabled)"
    }
}
