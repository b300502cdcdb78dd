package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One row of PastTournamentResponse.tournamentList; absent keys keep their defaults.
 */
@Serializable
@Parcelize
data class PastTournamentModel(
    @SerializedName("tournamentId") var tournamentId: Int = 0,
    @SerializedName("themeId") var themeId: Int = 0,
    @SerializedName("teamState") var teamState: Int = 0,
    @SerializedName("infoText") var infoText: String? = null,
    @SerializedName("gameIcon") var gameIcon: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("yourScore") var yourScore: Long = 0,
    @SerializedName("maxScore") var maxScore: Long = 0,
    @SerializedName("aheadBy") var aheadBy: Long = 0,
    @SerializedName("endTime") var endTime: Long = 0,
    @SerializedName("playingCurrency") var playingCurrency: Int = 1,
    @SerializedName("prizeAmount") var prizeAmount: Float = 0f,
    @SerializedName("entryFee") var entryFee: Float = 0f,
    @SerializedName("refundTitle") var refundTitle: String? = null,
    @SerializedName("refundAmount") var refundAmount: Float = 0f,
    @SerializedName("refundAheadBy") var refundAheadBy: Long = 0,
    @SerializedName("refundText") var refundText: String? = null,
    @SerializedName("tournamentTag") var tournamentTag: TeamBattleListModel.TeamBattleTag? = null
) : Parcelable
