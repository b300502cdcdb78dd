package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.MatchFoundUIConfig
import com.cydeno.gameBloc.model.UpdateFindMatchRequestDataModel
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.GameServerHelper
import com.cydeno.gameBloc.utils.formatAmount
import com.cydeno.gameBloc.utils.getRandomAvatar
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

class GameTable(
    private val listener: GameTableListener,
    private val callback: MultiTableCallback,
    private val repository: BaaziRepository,
    private val scope: CoroutineScope,
    private val tableId: Long,
    private var tableConfig: GameTableBaaziConfig,
    private var userConfig: UserBaaziConfig
) : AudioChatInterface, FreePlayHandler {
    lateinit var freePlayController: FreePlayController
    private val chatUseCaseListener = object : ChatUseCaseListener {
    }

    private val resultGenerator = ResultGeneratorUserCase(this)
    private var countDownExecutor: CountDownExecutor = CountDownExecutor()
    private var activeJob: Job? = null
    private var timerJob: Job? = null
    private var ticketCoupon: TicketCouponModel? = null
    private var matchSession: MatchSessionData = MatchSessionData()
    var isActive: Boolean = false
    private var agoraJob: Job? = null

    fun onRematchConfirmed() {
        // Cancel state and the rematch timer first, so the lobby posted below is not overwritten
        // by a running countdown.
        setCancelState()
        cancelRematchTimer()
        scope.launch {
            val config = lobbyDataOf(
                MatchMakingState.InitialState(
                    timer = TimerState.HideTimer(StringsHelper.getLocalizedString(StringRes.Rematch)),
                    lobbyState = bottomLobbyState
                )
            ).apply {
                this.countdownSeconds = 2
                // Opponents come from the last result, with mic status refreshed from the audio
                // chat helper. The list stays null when the result has none.
                this.opponentData = resultGenerator.toBasePlayerDataList()?.onEach {
                    it.micStatus = chatUseCase.audioChatHelper?.getMicStatusByCydenoId(it.cydenoId)
                }
            }
            listener.matchMakingData.postValue(config)
        }
    }

    fun restartMatchMaking(isSkillSyncSupported: Boolean) {
        // Read before cancelJobs() so the pending state is not lost
        val isRematchPending = agoraJob?.isActive == true
        cancelJobs()
        if (isSkillSyncSupported) {
            startSkillCalculation(isRematchPending)
        } else {
            resetToInitialState()
            startBootDeductJob()
        }
    }

    private fun createPlaceholderPlayers(maxPlayers: Int): List<BasePlayerData> {
        val players = mutableListOf<BasePlayerData>()
        // One placeholder per seat, each with a random avatar and a label built from maxPlayers
        // and its index.
        for (i in 0 until maxPlayers) {
            players.add(
                BasePlayerData(
                    profileImg = getRandomAvatar(),
                    playerName = getOpponentLabel(maxPlayers, i)
                )
            )
        }
        return players
    }

    fun onRematchInitiated() {
        // Accept the rematch at once. The second callback sends a decline if the waiting state
        // ends that way.
        respondToRematch(true)
        resultGenerator.enterWaitingState({ listener.nextMatchState.value = it }) {
            respondToRematch(false)
        }
    }

    private var matchMakingResponse: MatchMakingResponse? = null
    private var gameStateJson: JsonObject? = null
    private fun applyFindMatchUpdate(model: UpdateFindMatchRequestDataModel) {
        gameStateJson = model.gameMetaData
        matchSession.roomId = model.roomId
        userConfig.gameType = model.gameId
        tableConfig.apply {
            // shortCode and formatId only overwrite when present. resumingGameFlow is always
            // replaced, including with false.
            model.shortCode?.let {
                this.matchShortCode = it
            }
            model.formatId?.let {
                this.formatId = it
            }
            this.resumingGameFlow = model.resumeGame
        }
    }

    /**
     * i is the player count and i1 a zero-based index. With one player the plain opponent label is
     * used; otherwise labels are numbered from one, so a count of 3 gives numbers 1, 2 and 3.
     */
    private fun getOpponentLabel(i: Int, i1: Int) =
        if (i == 1) StringsHelper.getLocalizedString(StringRes.Opponent, i1)
        else StringsHelper.getLocalizedString(StringRes.OpponentNumber, i1 + 1)

    private fun notifyTableUpdated() {
        handleOpenGameServerTable()
        listener.startGame(
            tableConfig = getBaaziTableConfig(),
            userConfig = getBaaziUserConfig(),
            loadAndroidGame = tableId,
            rematchInitiated = matchSession.getRematchSessionData()?.isRematchInitiatedByUser == true
        )
    }

    fun setExitReason(gameExitReason: GameExitReason){
        matchSession.setGameExitReason(gameExitReason)
    }

    private var localGameServer: LocalGameServerInterface? = null
    /**
     * Null means no colored border on the user's card.
     */
    private fun getHighlightColor() = if (userConfig.isShowPlayerStatus()) {
        "#2dc742"
    } else null
    private fun printLogToServer(code: RTCode, integer: Int?){
        val inputType: GameEngineJsonType? = GameEngineJsonType.findByType(integer)
        // InternetStatus events are not logged. An unknown type (null) is still logged.
        if (inputType != GameEngineJsonType.InternetStatus) {
            Utils.logLazy("GameTable", afterBuild = true) {
                "code=$code, type=$inputType"
            }
        }
    }

    private fun updateGameMetaData(type: GameEngineJsonType, data: GameData) {
        when (type) {
            GameEngineJsonType.GameStart -> {
                scope.launch {
                    // Listener calls are skipped when cydenoId is null.
                    tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onGameError(it) }
                }
            }
            GameEngineJsonType.TableExit -> {
                scope.launch {
                    tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onUserUpdated(it) }
                }
            }
            GameEngineJsonType.GameLevelConfig -> {
                // The listener call and the challengeId param run only when extraData is present.
                // The session's challenge id is set either way, to null when absent.
                val challenge = data.gameInfo?.extraData?.also { challengeId ->
                    scope.launch {
                        tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onGameScoreUpdated(challengeId, it) }
                        listener.tableParams.postValue(mapOf("challengeId" to challengeId))
                    }
                }
                matchSession.setChallengeId(challenge)
            }
            else -> {
            }
        }
    }

    private fun createExitPopUp(response: UnityErrorResponse?): PopUpModel {
        return PopUpModel(
            title = response?.title,
            message = response?.message.orEmpty(),
            positiveCTA = StringsHelper.getLocalizedString(StringRes.Okay),
            event = PopUPEvents.Exit(),
            errorCode = response?.errorCode
        )
    }

    private fun resetTable() {
        GameServerHelper.stopTimerExecution()
        matchSession.setConnectionClose(false)
        matchMakingResponse = null
        resetMatchSession()
        // This must come after resetMatchSession(), which replaces the session object; set
        // earlier, the flag would be lost with the old session.
        matchSession.setGameServerResetting(true)
        tableConfig.apply {
            // Without a stored coupon the ticket count falls back to 0 and the coupon model to
            // null.
            this.ticketCount = ticketCoupon?.ticketCount ?: 0
            this.baaziCouponModel = ticketCoupon?.toBaaziCouponModel()
        }
        notifyTableUpdated()
        updateAudioChatState(true)
    }

    fun setTableConfig(gameTableBaaziConfig: GameTableBaaziConfig) {
        tableConfig = gameTableBaaziConfig
        // The whole config is replaced, then the game server table handling runs again on the new
        // values.
        handleOpenGameServerTable()
    }

    private fun createRetryPopUp(response: UnityErrorResponse?): PopUpModel {
        return PopUpModel(
            positiveCTA = response?.retryText ?: StringsHelper.getLocalizedString(StringRes.Retry),
            title = response?.title,
            message = response?.message.orEmpty(),
            positiveEvent = response?.deeplink?.takeIf { it.isNotEmpty() }?.let { PopUPEvents.DeepLinkHolder(it) },
            imageUrl = response?.imageUrl,
            event = response?.eventDeeplink?.takeIf { it.isNotEmpty() }?.let { PopUPEvents.DeepLinkHolder(it) } ?: PopUPEvents.FindMatch(),
            errorCode = response?.errorCode
        )
    }

    private fun leaveTable() {
        updateAudioChatState(true)
        disconnectFromGameServer()
        setMicState()

        matchMakingResponse = null
        resetMatchSession()
        publishPlayAgainResult()
        // Like resetTable(), this flag is set after the session is replaced so that it lands on
        // the fresh session.
        matchSession.setGameServerResetting(true)
    }

    private fun showFindingPlayers(model: FindMatchModel) {
        // Cancel running jobs first so an older timer or countdown cannot update this new lobby.
        cancelJobs()
        val data = BasePlayerData(
            cydenoId = tableConfig.cydenoId.orEmpty(),
            playerName = StringsHelper.getLocalizedString(StringRes.You),
            profileImg = userConfig.profileURL,
            micStatus = chatUseCase.getMicStatus(),
            colorBorders = getHighlightColor(),
            playerCountryCode = if (userConfig.isShowCountryFlagEnabled) userConfig.playerCountryFlag else null
        )
        val lobbyDataModel = LobbyDataModel(
            gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
            title = StringsHelper.getLocalizedString(StringRes.Winnings),
            backButtonVisible = model.showBackButton,
            exitVisible = model.freeTicketApplied ?: false,
            winUptoAmount = formatAmount(tableConfig.prizeUpto, true),
            winUptoAmountData = tableConfig.prizeUptoData,
            myData = data,
            lobbyState = MatchMakingState.FindingPlayerState(
                timer = TimerState.StartTimer(
                    model.matchMakingMaxTime,
                    model.displayTime ?: model.matchMakingMaxTime
                ),
                lobbyState = bottomLobbyState
            ),
            matchShortCode = userConfig.gameType.toString(),
            couponData = getMatchMakingCouponModel(),
            chipsAvailableVisible = model.showAnimation,
            bootMessageVisible = model.showAnimation,
            toolTip = chatUseCase.getAudioToolTip(),
            boostAmountData = model.bootAmountData,
            maxPlayerCount = ticketCountFor(model.maxPlayerCount),
            matchFound = false,
            audioList = tableConfig.prizeList
        )
        listener.matchMakingData.value = lobbyDataModel
    }

    private fun resetMatchSession() { matchSession = MatchSessionData() }
    fun updateLobbyData(gameData: GameData) {
        var totalWinAmount: String? = null
        var totalWinData: CurrencySplitData<Double>? = null
        var mainDisplayData: String? = null

        // When player info is hidden, the prize fields stay null below and the lobby keeps its
        // current prize and title.
        if (matchSession.getNewMatchMakingUIConfig() != MatchFoundUIConfig.HIDE_PLAYER_INFO) {
            // A missing winning split is stored as zero, so the table config never keeps an amount
            // from an earlier match.
            tableConfig.prizeUptoData = gameData.gameInfo?.totalWinningData ?: CurrencySplitData(0.0, null)
            totalWinAmount = gameData.gameInfo?.totalWinningData?.primaryValue?.let { formatAmount(it) }
            totalWinData = tableConfig.prizeUptoData
            mainDisplayData = StringsHelper.getLocalizedString(StringRes.Winnings)
        }

        val currentState = listener.matchMakingData.value
        if (currentState is LobbyDataModel) {
            // The current lobby model is changed in place and set again as the same instance.
            // shouldRefresh marks it for redraw. If no LobbyDataModel is shown, the update is
            // dropped.
            currentState.apply {
                opponentData = maskPlayerList(gameData.opponentsDataList)
                myData.micStatus = chatUseCase.getMicStatus()
                lobbyVisible = false
                backButtonVisible = false
                matchFound = true
                // The timer is hidden with the rematch label only for a rematch this user started;
                // otherwise the running timer is left as it is.
                lobbyState.timer = if (matchSession.getRematchSessionData()?.isRematchInitiatedByUser == true)
                    TimerState.HideTimer(StringsHelper.getLocalizedString(StringRes.Rematch))
                else TimerState.NoChange
                toolTip = chatUseCase.getAudioToolTip()
                totalWinAmount?.let { winUptoAmount = it }
                totalWinData?.let { winUptoAmountData = it }
                mainDisplayData?.let { title = it }
                shouldRefresh = true
            }
            listener.matchMakingData.value = currentState
        }
    }
}
