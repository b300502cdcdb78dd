/*
 * Score-difference texts plus an integer winning state, serializable to JSON by Gson or kotlinx
 * and parcelable for passing between Android components.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing any key still decodes, with empty text or a
 * zero state.
 */
@Serializable
@KotlinXMigrationFeature(names =  ["WorldWar"])
@Parcelize
data class ScoreDiffInfo(
    @SerializedName("scoreDiffText") var scoreDiffText: String = "",
    @SerializedName("teamScoreText") private var teamScoreText: String = "",
    @SerializedName("teamWinningState") var teamWinningState: Int = 0
) : Parcelable
