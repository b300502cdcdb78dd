/*
 * Gson model of one esports tournament entry, combining match, lobby, pricing and result fields
 * with the nested tag, lobby and joining-credential objects declared alongside it. Every
 * constructor parameter has a default, so a missing JSON key leaves that default in place.
 */
package com.velvonix.tictokgame.tournament.model

import com.google.gson.annotations.SerializedName

data class EsportsTournamentListData(
    @SerializedName("matchId")
    val matchId: Int = 0,
    @SerializedName("headerTags")
    val headerTag: ArrayList<EsportsTournamentTag> = ArrayList(),
    @SerializedName("winAmount")
    val winAmount: String = "",
    @SerializedName("playerCountText")
    val playerCount: String = "",
    @SerializedName("playerCount")
    val playerCountI: Int = 0,
    @SerializedName("startTime")
    val startTime: Long = 0,
    @SerializedName("bgColor")
    val bgColor: ArrayList<String> = ArrayList(),
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("imageUpperTag")
    val imageUpperTag: EsportsTournamentTag? = EsportsTournamentTag(),
    @SerializedName("imageBottomTag")
    val imageBottomTag: EsportsTournamentTag? = EsportsTournamentTag(),
    @SerializedName("entryFull")
    val entryFull: Boolean = false,
    @SerializedName("isJoined")
    val isJoined: Boolean = false,
    @SerializedName("entryFee")
    val entryFee: Double = 0.0,
    @SerializedName("entryFeeText")
    val entreFeeText: String = "",
    @SerializedName("lobbyId")
    val lobbyId: Int = 0,
    @SerializedName("lobbyDetail")
    val lobbyDetail: EsportsTournamentLobbyDetails? = EsportsTournamentLobbyDetails(),
    @SerializedName("joiningCredentials")
    val joiningCredentials: EsportsTournamentJoiningDetails? = EsportsTournamentJoiningDetails(),
    @SerializedName("bottomInfoText")
    val bottomInfoText: String = "",
    @SerializedName("topBannerImageUrl")
    val topBannerImageUrl: String = "",
    @SerializedName("cashWon")
    val cashWon: String = "",
    @SerializedName("rank")
    val rank: String = "",
    @SerializedName("cashPool")
    val cashPool: String = "",
    @SerializedName("totalWinners")
    val totalWinners: String = "",
    @SerializedName("gameId")
    val gameId: Int = 0,
    @SerializedName("userGameId")
    val userGameId: String = "",
)
