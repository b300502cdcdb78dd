/*
 * Carries one player's points data as kotlinx-serializable strings plus a list of PointBreakupItem
 * entries.
 */
package com.cydeno.fantasyleague.playerInfo

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any property but gradientList is missing, since only gradientList has a
 * default; when it is absent it becomes null.
 */
@Serializable
data class PointsBreakupResponse(

    val title: String,
    val playerName: String,
    val playerImageUrl: String,
    val selectedBy: String,
    val credits: String,
    val teamShortName: String,
    val teamTextColor: String,
    val teamTextBGColor: String,
    val points: String,
    val pointsBreakup: List<PointBreakupItem>,
    val backgroundImageUrl: String,
    val gradientList: List<String>? = null
)
