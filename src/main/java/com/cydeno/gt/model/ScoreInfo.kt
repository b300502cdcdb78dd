/*
 * Carries score display strings, each a title with a value, for the score difference, the team and
 * the user, plus an integer team winning state.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * With kotlinx decoding, a missing scoreDiffValue becomes empty and a missing teamWinningState
 * zero, while the other fields are required.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Parcelize
data class ScoreInfo(
    @SerializedName("scoreDiffValue") val scoreDiffValue: String = "",
    @SerializedName("scoreDiffTitle") val scoreDiffTitle: String,
    @SerializedName("teamScoreTitle") val teamScoreTitle: String,
    @SerializedName("teamScoreValue") val teamScoreValue: String,
    @SerializedName("userScoreTitle") val userScoreTitle: String,
    @SerializedName("userScoreValue") val userScoreValue: String,
    @SerializedName("teamWinningState") val teamWinningState: Int = 0
) : Parcelable
