/*
 * Carries the my-winnings payload in a shape readable by both Gson, through the SerializedName
 * keys, and kotlinx.serialization, and extends BaseErrorModel. Every field has a default, so
 * kotlinx.serialization accepts a payload with absent keys, and templateData is null rather than
 * empty when no list is sent.
 */
package com.cydeno.leaderboard.ui.models

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

/**
 * Registers this model under the name MyWinnings with KotlinXMigrationFeature.
 */
@KotlinXMigrationFeature(names = ["MyWinnings"])
@Serializable
data class MyWinningsData(
    @SerializedName("playNowText")
    val playNowText: String = "",
    @SerializedName("playNowDeepLink")
    val playNowDeepLink: String = "",
    @SerializedName("noParticipationTitle")
    val noParticipationTitle: String = "",
    @SerializedName("noParticipationDescription")
    val noParticipationDescription: String = "",
    @SerializedName("leaderboardsJoined")
    val leaderboardsJoined: Int = 0,
    @SerializedName("lifeTimeEarnings")
    val lifeTimeEarnings: String = "",
    @SerializedName("winningsTitle")
    val winningsTitle: String = "",
    @SerializedName("templateData")
    val templateData: ArrayList<WonLeaderboardData>? = null
) : BaseErrorModel()
