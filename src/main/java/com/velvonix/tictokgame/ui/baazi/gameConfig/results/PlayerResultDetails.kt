/*
 * Holds one player's result for a game, in a shape that both Gson and kotlinx.serialization can
 * read from the same JSON keys.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import com.google.gson.annotations.SerializedName
import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.engine.models.MedalTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PlayerResultDetails(

    @SerializedName("name")
    val name: String,

    @SerializedName("profilePicUrl")
    val profilePicUrl : String,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("isWinner")
    val isWinner: Boolean,

    @SerializedName("medalType")
    @Serializable(with = MedalTypeSerializer::class)
    val medalType: MedalType? = MedalType.NO_MEDAL,

    @SerializedName("isCurrentUser")
    val isCurrentUser: Boolean,

    @SerializedName("score")
    val score : ResultData,

    @SerializedName("winningsData")
    @SerialName("winningsData")
    val winnings: WinningsData,

    @SerializedName("userId")
    val userId: String,

    @SerializedName("isProfilePrivate")
    val isProfilePrivate : Boolean = false,

    @SerializedName("playerCountryFlag")
    val playerCountryFlag: String? = null,

    @SerializedName("gameSummaryLink")
    val gameSummaryLink: String? = null,

    @SerializedName("playerSummaryBtnText")
    val playerSummaryBtnText: String? = null,

    @SerializedName("metadata")
    @SerialName("metadata")
    val metaData: JsonObject? = null,

    @SerializedName("playerStatusIndicatorInfo")
    val playerStatusIndicatorInfo: PlayerStatusIndicatorInfo? = null,

)
