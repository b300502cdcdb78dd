/*
 * Holds one team battle tournament entry from the server, readable by both Gson and
 * kotlinx.serialization and storable in a Parcel. Every property carries a Gson key, and the few
 * whose Kotlin name differs from that key also carry a matching kotlinx name, so both decoders
 * read the same JSON into the same fields. The nested tag type gives the values of tag and
 * bottomTag, and two computed properties derive a paid-retry check and a currency label from the
 * stored fields.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Three properties are read under a different key than their name: originalTicketPrize from
 * "originalTicketPrice", isShowAnimation from "showTeamSelection" (separate from showAnimation,
 * which reads "showAnimation"), and isTeamDetailVisible from "isMatchLBVisible".
 * showNoOfPlayersStringOnMatchCard and scoreInfo have no default, so any direct constructor call
 * must pass them. Non-zero defaults apply when a value is not supplied: playingCurrency is 1,
 * gameTime is 100, and freeOfferDisplayText is a fixed English sentence. The earlier properties
 * are var and can be changed after decoding, while the later ones are val.
 */
@Serializable
@Parcelize
@KotlinXMigrationFeature(names = ["WorldWar"])
data class TeamBattleListModel(
    @SerializedName("entryType")
    var entryType: String? = null,
    @SerializedName("winningAmount")
    var winningAmount: Float = 0f,
    @SerializedName("noOfPlayersString")
    var noOfPlayersString: String = "0",
    @SerializedName("timeLeft")
    var timeLeft: Long = 0,
    @SerializedName("ticketPrice")
    var ticketPrice: Float = 0f,
    @SerializedName("originalTicketPrice")
    @SerialName("originalTicketPrice")
    var originalTicketPrize: Float = 0f,
    @SerializedName("playingCurrency")
    var playingCurrency: Int = 1,
    @SerializedName("gameId")
    var gameId: Int = 0,
    @SerializedName("gameImageUrl")
    var gameImageUrl: String = "",
    @SerializedName("isJoined")
    var isJoined: Boolean = false,
    @SerializedName("tournamentId")
    var tournamentId: Int = 0,
    @SerializedName("noOfRetryLeft")
    var noOfRetryLeft: Int? = null,
    @SerializedName("themeId")
    var themeId: String = "",
    @SerializedName("leftThemeId")
    var leftThemeId: Int = 0,
    @SerializedName("rightThemeId")
    var rightThemeId: Int = 0,
    @SerializedName("gameTime")
    var gameTime: Int = 100,
    @SerializedName("tourEndTime")
    var tourEndTime: Long = 0,
    @SerializedName("totalRetries")
    var totalRetries: Int? = 0,
    @SerializedName("sponsorImageUrl")
    var sponsorImageUrl: String? = null,
    @SerializedName("tag")
    var tag: TeamBattleTag? = null,
    @SerializedName("showTeamSelection")
    @SerialName("showTeamSelection")
    var isShowAnimation: Boolean? = false,
    @SerializedName("bonus")
    var bonus: Double = 0.0,
    @SerializedName("gameDisableTime")
    var gameDisableTime: Int = 0,
    @SerializedName("disableOffsetTime")
    var disableOffsetTime: Int = 0,
    @SerializedName("bottomTag")
    var bottomTag: TeamBattleTag? = null,
    @SerializedName("freeOfferApplicable")
    var freeOfferApplicable: Boolean = false,
    @SerializedName("freeOfferDisplayText")
    var freeOfferDisplayText: String = "Free Ticket Available",
    @SerializedName("freeOfferTicketPriceText")
    var freeOfferTicketPriceText: String = "",
    @SerializedName("freeOfferImage")
    var freeOfferImage: String = "",
    @SerializedName("isFree")
    var isFree: Boolean = false,
    @SerializedName("isCodeNeeded")
    val isCodeNeeded: Boolean = false,
    @SerializedName("showNoOfPlayersStringOnMatchCard")
    @SerialName("showNoOfPlayersStringOnMatchCard")
    val showNoOfPlayersStringOnMatchCard: Boolean,
    @SerializedName("isMatchLBVisible")
    @SerialName("isMatchLBVisible")
    val isTeamDetailVisible :Boolean= false,
    @SerializedName("cannotJoin")
    val cannotJoin :Boolean= false,
    @SerializedName("cannotJoinMessage")
    val cannotJoinMessage :String?= "",
    @SerializedName("isPlayButtonBlue")
    val isPlayButtonBlue :Boolean= false,
    @SerializedName("prizePoolTitle")
    val prizePoolTitle : String = "",
    @SerializedName("isGameIconClickable")
    val isGameIconClickable :Boolean= false,
    @SerializedName("isTournamentImageClickable")
    val isTournamentImageClickable :Boolean= false,
    @SerializedName("scoreInfo")
    val scoreInfo: ScoreInfo?,
    @SerializedName("teamSwitchCount")
    val teamSwitchCount: Int = 0,
    @SerializedName("zoPassPurchaseInfo")
    val zoPassPurchaseInfo: ZoPassPurchaseInfo? = null,
    @SerializedName("showAnimation")
    val showAnimation: Boolean = false,
    @SerializedName("prizePoolText")
    val prizePoolText: String = "",
    @SerializedName("prizePool")
    val prizePool: Float = 0f

) : BaseErrorModel(), Parcelable {

    // Type of both tag and bottomTag. When a value is not supplied, tagText is an empty string and
    // bgColor is an empty list.
    @Parcelize
    @Serializable
    data class TeamBattleTag(
        @SerializedName("tagText")
        var tagText: String? = "",
        @SerializedName("bgColor")
        var bgColor: ArrayList<String> = arrayListOf()
    ) : Parcelable

    // True only when all three hold: the user has joined, entryType is exactly "PAID_RETRIES", and
    // ticketPrice is above zero. For example, a joined "PAID_RETRIES" entry with ticketPrice 0f
    // gives false, and a null entryType always gives false.
    val isPaidRetries: Boolean get() = isJoined && entryType == "PAID_RETRIES" && ticketPrice > 0

    /** The symbol of the currency the tournament is played in. */
    val currencyHeading: String
        get() = com.velvonix.tictokgame.utils.Constants.getAmountText(playingCurrency == com.velvonix.tictokgame.utils.CurrencyType.WALLET.type)
}
