/*
 * Serializable leaderboard card data whose properties take their values from differently named
 * JSON keys, such as playerName from "userName" and playerImage from "userProfilePic".
 */
package com.cydeno.fantasyleague.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, rank, winnings and medalImage fall back to null and canShowTeamPreview falls back
 * to false if their keys are absent; every other field must be present, and points arrives as a
 * string rather than a number.
 */
@Serializable
data class LeaderBoardCardData(
    @SerialName("bgGradient")
    val backgroundGradientArray: ArrayList<String>,
    @SerialName("borderGradient")
    val borderGradientArray: ArrayList<String>,
    @SerialName("rank")
    val rank: String? = null,
    @SerialName("points")
    val points: String,
    @SerialName("winnings")
    val winnings: WinningsData? = null,
    @SerialName("teamName")
    val teamName: String,
    @SerialName("userTeamId")
    val userTeamId: Int,
    @SerialName("userName")
    val playerName: String,
    @SerialName("userProfilePic")
    val playerImage: String,
    @SerialName("medalImage")
    val medalImage: String? = null,
    @SerialName("contestTeamId")
    val contestTeamId: Int,
    @SerialName("canShowTeamPreview")
    val canShowTeamPreview: Boolean = false
)
