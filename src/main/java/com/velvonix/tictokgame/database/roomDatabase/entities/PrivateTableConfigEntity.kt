/*
 * Room entity for the private-table configuration that Gson fills from upper-case JSON keys:
 * invite, live-player, game and category limits, preset boot amounts, categories and a banner URL.
 */
package com.velvonix.tictokgame.database.roomDatabase.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class PrivateTableConfigEntity(
    @PrimaryKey var tableConfigId : Int = 0,
    @SerializedName("MAX_INVITE_PLAYERS") var maxInvitePlayers : Int = 0,
    @SerializedName("MAX_GAME_CATEGORIES") var maxGameCategories : Int = 0,
    @SerializedName("MAX_LIVE_PLAYERS") var maxLivePlayers : String? = null,
    @SerializedName("MAX_GAMES") var maxGames : Int = 0,
    @SerializedName("PRESET_BOOT_AMTS") var presetBootAmounts : ArrayList<Int> = arrayListOf(),
    @SerializedName("GAME_CATEGORIES") var gameCategories : ArrayList<GameCategories>? = null,
    @SerializedName("BANNER_IMAGE_URL") var bannerImageUrl : String = ""
)
