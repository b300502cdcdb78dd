/*
 * Holds the tournament team-entry payload as one mutable data class that both Gson and
 * kotlinx.serialization can decode. Each key is named with @SerializedName, plus @SerialName
 * wherever the Kotlin property name differs from the JSON key. Through @Parcelize the same
 * instance is Parcelable, so it can travel in a Bundle or Intent, and it extends BaseErrorModel.
 * kotlinx decoding fills absent keys from the constructor defaults: mostly zero, empty text or
 * null, with playingCurrency starting at 1.
 */
package com.cydeno.gt.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.model.GameData
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Keep
data class TeamsApiResponse(

    @SerializedName("myTeamId")
    var myTeamId: Int = 0,

    @SerializedName("entryType")
    var entryType: String = "",

    @SerializedName("timeLeft")
    var timeLeft: Long = 0,

    @SerializedName("tournamentId")
    var tournamentId: Int = 0,

    @SerializedName("scoreValue")
    var scoreValue: String = "",

    @SerializedName("retryAmount")
    var retryAmount: Double = 0.0,

    @SerializedName("noOfRetryLeft")
    var noOfRetryLeft: Int = 0,

    @Transient
    var gameData: GameData? = null,

    @SerializedName("playingCurrency")
    var playingCurrency: Int = 1,

    var retryOrPlayBtnText: String? = null,

    var aheadOrBehindByText: String? = null,

    @SerializedName("teamList")
    var teamList: List<TeamConfig>? = null,

    @SerializedName("totalRetries")
    var totalRetries: Int? = 0,

    @SerializedName("teamDetailsTitle")
    val teamDetailsTitle: String = "",

    @SerializedName("gameDisableTime")
    var gameDisableTime: Int,

    @SerializedName("disableOffsetTime")
    var disableOffsetTime: Int,

    @SerializedName("timeStamp")
    var timeStamp: Long = 0L,

    @SerializedName("teamSelectionType")
    val teamSelectionType: String = "",

    @SerializedName("score1Text")
    val score1Text: String = "",

    @SerializedName("score2Text")
    val score2Text: String = "",

    @SerializedName("isMatchLBVisible")
    @SerialName("isMatchLBVisible")
    val isTeamDetailVisible: Boolean = false,

    @SerializedName("howToPlayBtnVisible")
    val howToPlayBtnVisible: Boolean = false,

    @SerializedName("gameId")
    val gameId: Int = 0,

    @SerializedName("cachedComponent")
    @SerialName("cachedComponent")
    val cachedComponentModel: CachedComponentModel? = null,

    @SerializedName("message")
    @SerialName("message")
    val description: String = "",

    @SerializedName("tournamentState")
    val tournamentState: Int = 0,

    @SerializedName("refundDesc")
    val refundDesc: String = "",

    @SerializedName("refundWidget")
    val refundWidget: RefundWidget? = null,

    @SerializedName("playButtonRefundCaseInfo")
    val playButtonRefundCaseInfo: PlayButtonFinishCaseInfo? = null,

    @SerializedName("playButtonResultCaseInfo")
    val playButtonResultCaseInfo: PlayButtonFinishCaseInfo?,

    @SerializedName("wwFormat")
    @SerialName("wwFormat")
    val wwGameFormat: Int = WWGameFormat.LOCAL.format,

    @SerializedName("gameEngine")
    val gameEngine: Int = 0,

    @SerializedName("gameFormat")
    val gameFormat: String = "",

    @SerializedName("teamSwitchCaseInfo")
    val teamSwitchCaseInfo: TeamSwitchInfo? = null,

    @SerializedName("hasSwitched")
    val hasSwitched: Boolean,

    @SerializedName("userEducation")
    val userEducation: List<UserEducationModel>? = null,

    ) : BaseErrorModel(), Parcelable
