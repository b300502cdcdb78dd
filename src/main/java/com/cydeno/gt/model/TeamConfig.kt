/*
 * Holds one team's tournament display data (ids, score and winnings text, player count, retries,
 * theme, stream and deep-link values) in a mutable data class. Gson can read it through the
 * serialized names, kotlinx.serialization can read it too, and Android components can pass it as a
 * Parcelable. Every parameter has a default, so Kotlin also emits a no-argument constructor, and
 * kotlinx.serialization fills absent keys from those defaults.
 */
package com.cydeno.gt.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Parcelize
@Serializable
@KotlinXMigrationFeature(names = ["WorldWar"])
data class TeamConfig(
    @SerializedName("teamId") var teamId: Int=0,
    @SerializedName("themeId") var themeId: Int=0,
    @SerializedName("totalScoreText") var totalScoreText: String="0.0",
    @Transient var yourScoreValue: String="",
    @Transient var yourScoreTitle: String="",
    @SerializedName("noOfPlayersString") var noOfPlayersString: String="0",
    @SerializedName("noOfRetries") var noOfRetries: Int=0,
    @SerializedName("score2Value") var score2Value: String="",
    @SerializedName("scoreDiffDouble") val scoreDiffDouble: Double?= 0.0,
    @SerializedName("winningTitle") var winningTitle: String="",
    @SerializedName("winningValue") var winningValue: String="0.0",
    @SerializedName("type") var type: GrpTournamentTeamType? = GrpTournamentTeamType.NONE,
    @SerializedName("theme") var theme: TournamentThemeList? = null,
    @SerializedName("streamId") var streamId: String? = null,
    @SerializedName("storeDeepLink") var storeDeepLink:String="",
    @SerializedName("teamDetailWinningTitle") var teamDetailWinningTitle:String="",
    @SerializedName("teamDetailWinningValue") var teamDetailWinningValue:String="",
    @SerializedName("teamDetailScoreTitle") var teamDetailScoreTitle:String="",
    @SerializedName("teamDetailScoreValue") var teamDetailScoreValue:String="",
    @SerializedName("scoreDiffInfo") var scoreDiffInfo: ScoreDiffInfo = ScoreDiffInfo(),
    @SerializedName("userScoreSSE") var userScoreSSE: String? = null
) : Parcelable
