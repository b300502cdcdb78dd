/*
 * Holds hack type, game type, timestamp, stringified game data and a hash, and maps to the same
 * JSON keys under both Gson and kotlinx.serialization.
 */
package com.cydeno.gt.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both libraries read and write calculatedHash under the key gameDataInfo.
 */
@Serializable
@KotlinXMigrationFeature(["WorldWar"])
data class HackData(
    @SerializedName("hackType")
    val hackType: String,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("ts")
    val ts: Long,
    @SerializedName("gameDataStringfied")
    @SerialName(value = "gameDataStringfied")
    val gameDataStringifies: String,
    @SerializedName("gameDataInfo")
    @SerialName(value = "gameDataInfo")
    val calculatedHash: String,
)
