/*
 * Holds a decoded superstar profile, mapping JSON keys such as "tabTitle" and "userInfo" onto
 * differently named properties; stats, leaderboard and achievements may be absent and become null.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults, including displayOrder, are required keys, so decoding fails when
 * any is missing.
 */
@Serializable
data class SuperstarProfileData(
    @SerialName("tabTitle")
    val superstarTabName: String,
    @SerialName("backgroundImageUrl")
    val backgroundProfileImage: String,
    @SerialName("userInfo")
    val superstarProfileInfo: SuperstarProfileInfo,
    val superstarStats: SuperstarStats? = null,
    @SerialName("leaderBoard")
    val leaderBoard: LeaderBoardData? = null,
    @SerialName("superstarAchievements")
    val achievements: AchievementsData? = null,
    val displayOrder: List<Int>
)
