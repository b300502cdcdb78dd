/*
 * Holds one game's settings as a mutable data class. Gson (through the SerializedName keys) or
 * kotlinx.serialization can read it from data, and it can be passed between Android components as
 * a Parcelable.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key gives an empty string, zero or false. Only
 * tourThresholdScore defaults to null, which keeps a missing threshold distinct from zero.
 */
@Keep
@Parcelize
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
data class GameDetails(
    @SerializedName("gameImage") var gameImage : String = "",
    @SerializedName("assetUrl") var assetUrl : String = "",
    @SerializedName("gameEngine") var gameEngine : Int = 0,
    @SerializedName("gameType") var gameType : Int = 0,
    @SerializedName("gameTime") var gameTime : Int = 0,
    @SerializedName("isLandscape") var isLandscape : Boolean = false,
    @SerializedName("tourThresholdScore") var tourThresholdScore : Int? = null,
    @SerializedName("tourLevel") var tourLevel : Int = 0,
    @SerializedName("tourOvers") var tourOvers : Int = 0,
    @SerializedName("tourWickets") var tourWickets : Int = 0
) : Parcelable
