/*
 * Describes one home floating nudge for both Gson and kotlinx serialization: the type is required,
 * while buddy data, deep link, text and icon URL default to null when absent.
 */
package com.velvonix.tictokgame.nudge

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.GameBuddyNudgeDataHelper

@Serializable
data class CydenoFloatingNudge(
    @SerializedName("nudgeType")
    val nudgeType: HomeFloatingNudgeType,
    @SerializedName("gameBuddy")
    val gameBuddy: GameBuddyNudgeDataHelper? = null,
    @SerializedName("deepLink")
    val deepLink: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null
) : java.io.Serializable
