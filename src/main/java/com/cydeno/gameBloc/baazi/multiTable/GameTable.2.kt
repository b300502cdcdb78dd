package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatHelper
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.GameBootInfo
import com.cydeno.gameBloc.model.GameConfig
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.MatchFoundUIConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.GameServerHelper
import com.cydeno.gameBloc.utils.getRandomAvatar
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

class GameTable(
    private val listener: GameTableListener,
    private val callback: MultiTableCallback,
    private val repository: BaaziRepository,
    private val scope: CoroutineScope,
    getBaaziConfig: GameTableBaaziConfig,
    private var userConfig: UserBaaziConfig,
    private var matchSession: MatchSessionData,
) : AudioChatInterface, FreePlayHandler {
    private var tableConfig: GameTableBaaziConfig = getBaaziConfig

    internal var isActive: Boolean = false
    private var timerJob: Job? = null
    private var agoraJob: Job? = null
    private var activeJob: Job? = null

    var paginatedResult: PaginatedResultData? = null

    private lateinit var countDownExecutor: CountDownExecutor

    private val clientManager: ClientManager = ClientManager.instance

    internal var localGameServer: LocalGameServerInterface? = null
    internal var matchMakingResponse: MatchMakingResponse? = null
    internal var gameStateJson: JsonObject? = null
    internal var gameEngineId: String? = null
    internal var freePlayController: FreePlayController = FreePlayController.instance
    internal var ticketCouponModel: TicketCouponModel? = null

    fun startGameServer(c: MatchMakingResponse?) {
        // Nothing connects once the session is marked closed.
        if (!matchSession.isConnectionClose) {
            val info = GameInfo(
                tableConfig.matchShortCode, userConfig.gameType,
                isLandscape = userConfig.isLandscape,
                gameAssetUrl = userConfig.gameAssetUrl,
                bootAmountData = tableConfig.bootAmountData
            )
            c?.apply {
                // These flags are copied from the user config onto the response before it is
                // handed to connect.
                isRematchEnabled = userConfig.isTriggerPingPong
                isReady = userConfig.processesPacketsInBackground
            }
            // The info goes on the stored response, not on c. When called from
            // onMatchResponseReceived, both refer to the same object.
            matchMakingResponse?.gameInfo = info
            // The resetting flag is cleared before the new connection is launched.
            matchSession.isGameServerConnectionResetting = false
            scope.launch {
                clientManager.connect(
                    c!!,
                    getLocalGameServer(),
                    GameMode.fromModeOrThrow(userConfig.gameMode),
                    matchSession.socketReconnectTime,
                    gameEngineId
                )
            }
        }
    }

    fun sendGameData(code: RTCode?, data: GameData?) {
        getLocalGameServer()
            .onGameDataReceived(code, data)
    }

    fun buildErrorPopUp(response: UnityErrorResponse?): PopUpModel {

        // Code 310 gives a retry popup and 210 an exit popup. All other codes, including a null
        // response, fall through to the generic quit popup.
        return if (response != null && response.c() == 310) {
            createRetryPopUp(
                unityResponse = response
            )
        } else if (response != null && response.c() == 210) {
            response.let {
                createExitPopUp(
                    unityResponse = it
                )
            }
        } else {
            val successButtonText =
                if (response != null && response.c() == 420) null
                else response?.a() ?: StringsHelper.getLocalizedString(StringRes.Retry)

            val failButtonText = response?.g()
            val reason = response?.d() ?: ""

            val failPopUPEvents = PopUPEvents.Exit()
            val title = StringsHelper.getLocalizedString(StringRes.Quit)
            val successPopUPEvents =
                if (response?.b().isNullOrEmpty()) PopUPEvents.FindMatch() else
                    PopUPEvents.DeepLinkHolder(response?.b().orEmpty())

            PopUpModel(
                title = title,
                reason = reason,
                successButtonText = successButtonText,
                successPopUPEvents = successPopUPEvents,
                failButtonText = failButtonText,
                failPopUPEvents = failPopUPEvents,
               errorCode = response?.c()
            )
        }
    }

    fun sendWithCode(s: String?, code: RTCode?) {
        getLocalGameServer()
            .onGameServerInfoUpdate(s, code)
    }

    fun handlePopUpEvent(event: PopUPEvents) {
        // This runs before every event, so prizeUptoData is reset to the initial winning data even
        // for events that are ignored below.
        matchSession.initialWinningData?.let { tableConfig.prizeUptoData = it }
        when (event) {
            is PopUPEvents.FindMatch -> {
                leaveTable()
                // Resuming flows search again directly and show the resume view. Other flows
                // restart matchmaking from its initial call.
                if (tableConfig.isResumingGameFlow) {
                    findMatch(
                        userConfig.gameType,
                        tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
                        tableConfig.isResumingGameFlow
                    ).also {
                        listener.matchmakingState.k(
                            NewMatchmakingUiState.ResumeView
                        )
                        showLoadingState(false)
                    }
                } else {
                    stopMatchmaking()
                    startMatchmaking(isInitialCall = true)
                }
            }

            is PopUPEvents.RestartGame -> {
                startNextGame(benefits = event.benefits)
            }

            is PopUPEvents.NextBootGameStart -> {
                trackEvent(
                    "next_match_boot_clicked",
                    mapOf("next_match_short_code" to event.nextGameData.b())
                )
                startNextGame(event.nextGameData, event.benefits)
            }


            else -> {
            }
        }
    }

    fun maskPlayerList(list: List<BasePlayerData>?): List<BasePlayerData>? {
        if (list == null) {
            return null
        }

        // HIDE_PLAYER_INFO ignores the given list and returns one fewer placeholder than
        // maxPlayerCount; with maxPlayerCount=4 that is three placeholders. A null list still
        // returns null first.
        return if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.HIDE_PLAYER_INFO) {
            createPlaceholderPlayers(
                maxPlayer = maxPlayerCount().minus(1)
            )
        } else {
            list.mapIndexed { index, playerData ->
                BasePlayerData(
                    cydenoId = playerData.cydenoId,
                    name = if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.COMPLETE_PLAYER_PROFILE) {
                        playerData.name
                    } else {
                        getOpponentLabel(
                            size = list.size,
                            index = index
                        )
                    },
                    profilePic = if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.COMPLETE_PLAYER_PROFILE) {
                        playerData.profilePic
                    } else {
                        getRandomAvatar()
                    },
                    micStatus = chatUseCase.activeAudioHelper?.getMicStatusByCydenoId(playerData.cydenoId),
                    playerStatusIndicatorColor = if (userConfig.isShowPlayerStatus) playerData.playerStatusIndicatorColor else null,
                    playerCountryFlag = if (userConfig.isShowPlayerCountryFlag) playerData.playerCountryFlag else null
                )
            }
        }
    }

    override fun setMicMuted(mute: Boolean, updateHelper: Boolean): Boolean {
        // A disabled current player releases the listener and leaves the mic status unchanged.
        if (chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled == true) {
            listener.release()
            return false
        }
        val status = if (mute) MicStatus.MUTE else MicStatus.UNMUTE
        if (updateHelper) chatUseCase.activeAudioHelper?.trackMicToggleAnalytics(status)
        chatUseCase.setMicStatus(status)
        return true
    }

    override fun joinAudioChatForPlayer(playerCydenoId: String): Boolean {
        // Same disabled-player guard as setMicMuted: the listener is released and nothing is
        // toggled.
        if (chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled == true) {
            listener.release()
            return false
        }
        val helper: AudioChatHelper? = chatUseCase.activeAudioHelper
        // Without a helper, the stored mic status is reapplied locally, and the call still reports
        // success.
        if (helper == null) {
            chatUseCase.micStatus?.let(::toggleLocalMic)
            return true
        }
        // When every mic is muted, the join event is fired before the opponent's mic is toggled.
        if (helper.isAllMuted) {
            fireAudioChatEvent(
                AudioChatEvents.Join(
                    helper.chatConnectionModel
                )
            )
        }
        val operation = helper.toggleOpponentMic(playerCydenoId)
        sendMicOperation(operation)
        chatUseCase.activeAudioHelper?.sendCurrentMicState()
        return true
    }

    fun buildPlayerResult(data: PlayerData, data1: PlayerData?): PlayerResult {
        val data2 = data.q().requireValue("Result Data is null in playerData")

        val opponentCydenoId: String? = data1?.s()
        var message = data1?.q()?.d() ?: ""

        val isWinner = data1?.f() == data.f()
        // The result counts as did-not-play when data1 lost, and data1's s() is either null or
        // differs from data's. Example: data1.s()=null with different f() values gives true.
        val didNotPlay = !isWinner && (opponentCydenoId == null || opponentCydenoId != data.s())

        message = if (didNotPlay) {
            // Non-players show their own result message instead of the opponent's.
            data2.d() ?: ""
        } else message

        val indicatorColor = if (userConfig.isShowPlayerStatus) {
            // Winners get the highlight colour, others their own status colour. Both are dropped
            // when player status is hidden.
            if (isWinner) getHighlightColor() else data.d()
        } else null

        return PlayerResult(
            didNotPlay,
            data.f() == tableConfig.cydenoId,
            data.b(),
            data2.b(),
            data2.a(),
            data2.e(),
            data2.h(),
            data.e() ?: "",
            StringsHelper.getLocalizedString(StringRes.Won),
            (data2.f().primaryValue as Double?) ?: 0.0,
            data2.f(),
            data2.c() ?: "",
            message,
            data.f(),
            data.a(),
            if (userConfig.isShowPlayerCountryFlag) {
                data.c()
            } else {
                null
            },
            indicatorColor
        )
    }

    override fun onMatchResponseReceived(response: MatchMakingResponse) {
        tableConfig.cydenoId = response.userId
        chatUseCase.setCydenoId(tableConfig.cydenoId.requireValue("CydenoId is null in BaaziConfig"))
        // Only the first response that matches the current findMatch request is used. Stale or
        // duplicate responses still overwrite cydenoId above, but they never reach the game server.
        if (response.requestId == matchSession.findMatchRequestId && matchMakingResponse == null) {
            // Timers are cancelled before the response is stored and the server connection starts.
            GameServerHelper.cancelTimers()
            matchMakingResponse = response
            // Switchability reflects isActive at the moment the response arrives.
            response.isTableSwitchable = isActive
            matchSession.isConnectionClose = false
            startGameServer(response)

            val gameMode = GameMode.fromMode(
                userConfig.gameMode
            ).toString()
            logAnalytics(
                AnalyticsModel(
                    "HOST_NAME_RECEIVED", arrayListOf(
                        AnalyticsModel.AnalyticsParams("GAME_MODE", gameMode)
                    )
                )
            )
        }
    }

    fun startBootDeductJob() {
        activeJob = scope.launch {
            delay(userConfig.bootDeductTime)
            // deductBoot runs only if activeJob was not cancelled during the wait.
            ensureActive()
            deductBoot()
        }
    }

    fun buildBootInfoJson(): String? {
        // Only the host of a private table produces boot info. Every other case returns null.
        return if (tableConfig.isPrivateTableGame && tableConfig.isHost) {
            val gameBootInfo = GameBootInfo(
                bootAmount = BootAmountData(
                    bootAmount = tableConfig.bootAmountData.bootAmount,
                    isPrimaryCurrency = tableConfig.bootAmountData.isPrimaryCurrency
                ),
                matchShortCode = tableConfig.matchShortCode,
                maximumPrizeAmount = CurrencySplitData(
                    primaryValue = tableConfig.prizeUptoData.primaryValue,
                    secondaryValue = tableConfig.prizeUptoData.secondaryValue
                ),
                maxPlayerCount = tableConfig.maxPlayerCount,
                isAudioChatActive = userConfig.isAudioChatActive,
                isTextChatActive = userConfig.isTextChatActive,
                isShowPlayerStatus = userConfig.isShowPlayerStatus,
                overriddenBackPopupMessage = userConfig.overriddenMMBackPopupMessage,
                config = GameConfig(
                    matchmakingType = userConfig.matchMakingType.id,
                    gameEngine = userConfig.gameEngine
                )
            )
            val json = Utils.selectJson(false, false)
            json.encodeToString(gameBootInfo)
        } else null
    }

    fun setMicStatus(muted: Boolean) {
        // Note that the mapping is inverted: muted=true produces UNMUTE. Analytics are tracked
        // only when muted is true, and the status is passed through mapIfDisabled before it is
        // applied.
        val status = if (muted) MicStatus.UNMUTE else MicStatus.MUTE
        if (muted) chatUseCase.activeAudioHelper?.trackMicToggleAnalytics(status)
        chatUseCase.setMicStatus(status.mapIfDisabled(chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled == true))
    }

    fun startSkillCalculation(isCalculateSkillRequired: Boolean) {
        setComputingSkillState()
        // The computing-skill state is set either way. With a skill calculation, findMatch waits
        // calculatingSkillTime first.
        if (isCalculateSkillRequired) {
            scope.launch {
                delay(userConfig.calculatingSkillTime)
                ensureActive()
                findMatch(
                    userConfig.gameType,
                    tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
                    tableConfig.isResumingGameFlow
                )
            }
        } else findMatch(
            userConfig.gameType,
            tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
            tableConfig.isResumingGameFlow
        )
    }

    fun buildCancelPopUp(
        exit: String?,
        message: String?,
        dialogImageUrl: String?,
    ): PopUpModel = PopUpModel(
        title = message,
        reason = exit,
        successButtonText = StringsHelper.getLocalizedString(StringRes.Cancel),
        failButtonText = null,
        failPopUPEvents = PopUPEvents.Exit(
            shouldTransmitCancellation = matchSession.isCancelMMOnExit
        ),
        isDismissible = true,
        dialogImageUrl = dialogImageUrl, errorCode = -2
    )
}
