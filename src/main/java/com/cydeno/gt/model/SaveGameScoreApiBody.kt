/*
 * Request payload for saving a game score, mapped to JSON for both Gson and kotlinx.serialization,
 * with nullable extras that default to null.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only timeStamp needs SerialName, since every other property name already equals its Gson key, so
 * both libraries send the timestamp as "ts".
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
data class SaveGameScoreApiBody(
    @SerializedName("score") var score: Int = 0,
    @SerializedName("tournamentId") var tournamentId: Int = 0,
    @SerializedName("scoreArray") var scoreArray: List<Int>? = null,
    @SerializedName("ts")
    @SerialName("ts")
    var timeStamp: Long = 0,
    @SerializedName("gameCompletionTime")
    var gameCompletionTime: Double? = 0.0,
    @SerializedName("gameData") var gameData: String? = null
)
