package com.velvonix.tictokgame.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Data class to hold platform config data coming from the service
 * */
@Keep
@Parcelize
data class GameData constructor(

    @SerializedName("gameConfigData") var gameConfigData: Map<String, @RawValue Any>? = null,

    @SerializedName("gameTime") var gameTime: Int = 0,

    // Game id for the game
    @SerializedName("gameId") var gameId: Int = 0,

    var gameImage: String = "",

    var gameEngine: Int = 0,

    var isLandscape: Boolean = false,

    var formatId: String? = null,

    var assetId: String = "",

    var interactiveTutorialCount: Int = 0,
    var gameMetadata: @RawValue JsonObject? = null,
    var gameName:String ="",
    var isUnityLogsEnabled: Boolean = false,
    var isSdkLogsEnabled: Boolean = false,
    var gameAssets: List<GameEngineAssetModel>? = null,
    var gameEngineConfigData: String? = null,
    var matchId: String? = null

) : Parcelable
