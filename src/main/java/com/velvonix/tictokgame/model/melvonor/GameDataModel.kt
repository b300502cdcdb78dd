/*
 * Holds a mutable list of static game entries plus an optional engine-config string. It can be
 * serialized with Gson, kotlinx.serialization or Java serialization, and is marked as a Room
 * entity.
 */
package com.velvonix.tictokgame.model.melvonor

import androidx.room.Entity

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KotlinXMigrationFeature(names = ["StaticGames"])
@Serializable
@Entity
data class GameDataModel(
    @SerializedName("dataStaticGames")
    @SerialName("dataStaticGames")
    var list: MutableList<StaticGameModel> = mutableListOf(),
    @SerializedName("gameEngineConfigData")
    var gameEngineConfigData: String? = null
) : java.io.Serializable
