/*
 * Pairs a game engine number with an asset URL. Gson and kotlinx serialization both map it, and it
 * can also go through Java serialization.
 */
package com.velvonix.tictokgame.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["StaticGames"])
@Serializable
data class GameEngineAssetModel(
    @SerializedName("gameEngine") val gameEngine: Int,
    @SerializedName("assetUrl") val assetUrl: String
) : java.io.Serializable
