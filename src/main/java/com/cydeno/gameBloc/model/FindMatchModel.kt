/*
 * Holds match-making settings and session data that are read and written as JSON through
 * kotlinx.serialization. Several JSON keys map onto differently named properties, such as maxTime
 * to matchMakingMaxTime and cydenoId to userId. Most fields have defaults, so a missing key
 * decodes to its default, and the var fields can be changed after decoding.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.HeartBeatData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.models.AmountSerializer
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

@Serializable
data class FindMatchModel(
    @SerialName("maxTime")
    var matchMakingMaxTime: Int = 0,
    @SerialName("maxWaitTime")
    var maxTimeForMatchMaking: Int = 0,
    @SerialName("displayMaxTime")
    var displayTime: Int? = null,
    @EncodeDefault
    var reconnectionTimeout: Int = 30,
    @EncodeDefault
    @SerialName("tableSwitchable")
    val showTableSwitchOption: Boolean? = true,
    val requestId: String? = "",
    @EncodeDefault
    val freeTicketApplied: Boolean? = false,
    val liveMatches: ArrayList<MatchMakingResponse>? = null,
    @SerialName("showRetryCountDialogAfterTimeout")
    val showFindMatchRetryDialog: Boolean = false,
    @SerialName("initialWalletAmount")
    @Serializable(with = AmountSerializer::class)
    var initialWalletBalance: Double = 0.0,
    var showBootDeductAnimation: Boolean = false,
    @SerialName("ERROR_MSG")
    var errorMessage: String? = null,
    var maskEnabled: Boolean = false,
    val isMultiWinner: Boolean = false,
    val prizeList: ArrayList<Prizes>? = null,
    @SerialName("dns")
    val hostName: String = "",
    @SerialName("cydenoId")
    val userId: String = "",
    val authToken: String = "",
    val backButtonVisible: Boolean = true,
    val autoRematchTime: Int = -1,
    @Transient
    var matchShortCode: String = "",
    @Transient
    var gameId: Int = 0,
    @Serializable(with = MatchFoundUIConfigSerializer::class)
    val matchFoundUIConfig: MatchFoundUIConfig = MatchFoundUIConfig.HIDE_PLAYER_INFO,
    val closeGameOnBackground : Boolean = true,
    var bootAmountData: BootAmountData = BootAmountData(
        bootAmount = 0.0,
        isPrimaryCurrency = true,
    ),
    var maxPlayerCount: Int,
    val maxWinningsData: CurrencySplitData<Double>? = null,
    var showAnimation:Boolean = false,
    val showUnityNudge: Boolean = false,
    val unityData: JsonObject? = null,
    val cancelMMOnExit: Boolean = false,
    val pastResult: List<PastResult>? = null,
    val internetStripDelay: InternetStripDelayModel = InternetStripDelayModel(),
    val pingPongConfig: ServerPingConfigModel? = null,
    val socketReconnectTime: Long = 2000,
    val disablePingCollection: Boolean = false,
    @SerialName("isResume")
    val isResumingGameFlow: Boolean = false,
    @SerialName("heartbeatData")
    val heartBeatData: HeartBeatData? = null,
    val isPrivateTableGame: Boolean = false,
    val privateLobbyInfo: PrivateLobbyInfo? = null,
)
