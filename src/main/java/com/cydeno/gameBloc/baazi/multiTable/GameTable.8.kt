package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.ResultDetailModel
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MicState
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatHelper
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.audio.ChatUseCase
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.API_RESULT_TYPE
import com.cydeno.gameBloc.model.BaaziMetaData
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.FindMatchRequestModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.UserPreferenceModel
import com.cydeno.gameBloc.model.UserPreferences
import com.cydeno.gameBloc.model.newMatchMaking.BottomLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.LobbyEvent
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.formatAmount
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * One table's match flow; per-match data lives in matchSession and results are reported to the
 * listener with tableId.
 */
class GameTable(
    val callback: MultiTableCallback,
    private val listener: GameTableListener,
    private val tableId: Long,
    private var tableConfig: GameTableBaaziConfig,
    private var countDownExecutor: CountDownExecutor = CountDownExecutor(),
    private val clientManager: ClientManager
) : AudioChatInterface, FreePlayHandler {

    /**
     * Copied once at construction, so giving tableConfig a new value later does not change
     * userConfig.
     */
    private var userConfig = tableConfig.userConfig
    private val scope = callback.getGameInstance().tableFlowScope
    private var matchSession = MatchSessionData()
    private var matchMakingResponse: MatchMakingResponse? = null
    /**
     * Built on the first getChatUseCase() call, using the private-table flag as it is at that
     * moment.
     */
    private val chatUseCaseLazy: Lazy<ChatUseCase> = lazy {
        ChatUseCase(tableConfig.userConfig.isPrivateTableGame, clientManager)
    }
    private var chatUseCaseListener: ChatUseCaseListener? = null
    private val repository = callback.getGameInstance().baaziRepository
    private var paginatedResult: PaginatedResultData? = null
    private var isActive: Boolean = false
    private var gameEngineId: String? = null
    private var gameStateJson: JsonObject? = null
    private var ticketCoupon: TicketCouponModel? = null

    /** For freeplay games **/
    lateinit var freePlayController: FreePlayController

    private fun findMatch(gameId: Int, bootCode: String, resumeGame: Boolean) {
        // Cleared before the request so a challengeId from the previous match is not carried into
        // this one.
        matchSession.challengeId = null
        matchSession.initialWinningData = tableConfig.prizeUptoData
        // This player is host only when no lobby code was given.
        tableConfig.isHost = matchSession.lobbyCode == null
        val gameMode = GameMode.fromMode(userConfig.gameMode).toString()
        val analyticsData = arrayListOf(AnalyticsModel.AnalyticsParams("GAME_MODE", gameMode))
        logAnalytics(AnalyticsModel("Find_Match_Api_Called", analyticsData))
        scope.launch {
            CoreLib.gameMetaDataListener?.onGameFinished()
            val request = FindMatchRequestModel(
                gameId,
                GameMode.fromModeOrThrow(userConfig.gameMode).serverMode,
                resumeGame = resumeGame,
                bootCode = bootCode,
                couponCode = tableConfig.baaziCouponModel?.couponCode,
                gamePlayJourneySessionId = userConfig.gamePlayJourneySessionId,
                gameEngine = userConfig.gameEngine,
                formatId = tableConfig.formatId,
                matchMakingType = userConfig.matchMakingType,
                gameStateJson = gameStateJson,
                roomId = matchSession.roomId,
                isPrivateTableGame = tableConfig.isPrivateTableGame,
                lobbyCode = matchSession.lobbyCode,
                gameEngineId = getGameEngineId()
            )
            // The result is a single subtype, so at most one of the branches below runs.
            val result = repository.findMatchForNewMatchMaking(request)
            if (result is ResultWrapper.OnSuccess) {
                val modeString = GameMode.fromMode(userConfig.gameMode).toString()
                // For a delay pair of (3, 5) this gives "insideGame - 3 outsideGame - 5".
                val internetStripDelay =
                    "insideGame - " + result.data.internetStripDelay.first + " outsideGame - " + result.data.internetStripDelay.second
                sendAnalytics(
                    analyticsModel = AnalyticsModel(
                        analyticsName = "FIND_MATCH_SUCCESS",
                        paramList = arrayListOf(
                            AnalyticsModel.AnalyticsParams("GAME_MODE", modeString),
                            AnalyticsModel.AnalyticsParams("Internet_Strip_Delay", internetStripDelay)
                        )
                    )
                )
                // The room is used for one request only, so a later findMatch does not send it
                // again.
                matchSession.roomId = null
                result.data.matchShortCode = bootCode
                result.data.gameId = gameId
                // Every find-match result is flagged to animate; fillMatchResponse copies this
                // into the response.
                result.data.showAnimation = true
                // Launched separately, so listener.findMatch below does not wait for
                // onFindMatchSuccess.
                scope.launch{
                    onFindMatchSuccess(result.data)
                }
                listener.findMatch(result.data, tableId)
            }
            if (result is ResultWrapper.OnNetworkError) {
                sendToUnity(
                    communicationModel = CommunicationModel(
                        messageType = UnityRequestType.FIND_MATCH.type,
                        messageBody = UnityErrorResponse(StringsHelper.getLocalizedString(StringRes.NetworkErrorMessage)),
                        resultType = API_RESULT_TYPE.NETWORK.type
                    )
                )
                val errorMessage = result.error.message
                sendAnalytics(
                    AnalyticsModel(
                        "FIND_MATCH_NETWORK_ERROR",
                        arrayListOf(
                            AnalyticsModel.AnalyticsParams(
                                "FIND_MATCH_NETWORK_FAIL_REASON",
                                errorMessage?.take(100)
                            )
                        )
                    )
                )
            }
            if (result is ResultWrapper.OnServerError) {
                // Server errors end the resume flow; a network error leaves the flag set, so a
                // retry can still resume.
                tableConfig.isResumingGameFlow = false
                showServerError(result.code, result.errorMessage)
            }
            if (result is ResultWrapper.OnServerErrorModel) {
                tableConfig.isResumingGameFlow = false
                // Code 310 shows the server's popup model; any other code shows a generic error.
                if (result.code == 310) {
                    showErrorPopUp(result.serverErrorModel)
                } else
                    showErrorResponse(result.code)
            }
        }
    }

    fun startOrResume(resume: Boolean, isFromRestart: Boolean) {
        // Free play skips matchmaking and only re-sends the lobby state.
        if (GameMode.fromMode(userConfig.gameMode) == GameMode.FREE_PLAY)
            freePlayController.sendLobbyState()
        else {
            if (isFromRestart) restartMatchMaking(resume)
            else {
                // The pending job is cancelled first so it cannot act on the state that is reset
                // next.
                cancelPendingJob()
                resetToInitialState()
            }
        }
    }


    fun updateChatDisabled(isChatDisabled: Boolean) {
        val audioChatEvent = getChatUseCase().activeAudioHelper?.updateIsChatDisable(isChatDisabled)
        if (audioChatEvent != null) fireAudioChatEvent(event = audioChatEvent)
    }

    fun fireAudioChatEvent(event: AudioChatEvents) {
        scope.launch {
            listener.audioChatEvents.postValue(Event(data = event))
        }
    }

    private fun updateMatchmakingState(isInPool: Boolean) {
        val state = listener.getMatchmakingUiStateAt(userConfig.gameMode)
        // Always written while in the pool; otherwise written only when the state changed.
        if (isInPool || listener.matchmakingState.readValue() != state) {
            listener.matchmakingState.setValue(state)
        }
    }

    private fun showPendingOffer() {
        val offer = listener.getLobbyOffer(ticketCoupon, tableConfig.bootAmountValue)
        offer?.let { listener.lobbyEvents.setValue(Event(LobbyEvent.ShowOfferAnimation(it))) }
        // The coupon is used once and cleared even when no offer was produced.
        ticketCoupon = null
    }

    private fun showLoadingState(isShowBootAmount: Boolean) {
        val loadingData = listener.matchMakingData.readValue() as? MatchMakingData
        // Skips the write when a ResumeDataModel with the same flag is already shown.
        if (loadingData !is ResumeDataModel || loadingData.isShowBootAmount != isShowBootAmount) {
            listener.matchMakingData.setValue(
                ResumeDataModel(
                    chatIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
                    bootAmountData = tableConfig.bootAmountData,
                    isShowBootAmount = isShowBootAmount,
                    gameType = userConfig.gameType.toString(),
                    couponModel = getMatchMakingCouponModel(),
                    winningsText = if (isShowBootAmount) StringsHelper.getLocalizedString(
                        StringRes.Winnings
                    ) else "",
                    primaryAmount = if (isShowBootAmount) formatAmount(tableConfig.prizeUpto, true) else "",
                    winningData = if (isShowBootAmount) tableConfig.prizeUptoData else CurrencySplitData(
                        null,
                        null
                    ),
                    message = StringsHelper.getLocalizedString(StringRes.PleaseWaitWhileGameIsLoading)
                )
            )
        }
    }

    private fun getChatUsers(activeSpeakers: List<AudioChatVolume>): List<ChatUserInfo> {
        // Returns an empty list when no audio helper is active.
        return getChatUseCase().activeAudioHelper?.getSpeakingPlayers(activeSpeakers).orEmpty()
    }

    private fun fillMatchResponse(
        matchMakingResponse: MatchMakingResponse,
        data: FindMatchModel
    ) {
        matchMakingResponse.autoRematchTime = data.autoRematchTime
        matchMakingResponse.showAnimation = data.showAnimation
        // A null pastResult stays null; only challengeId and status are kept.
        matchMakingResponse.pastResult = data.pastResult?.map {
            ResultDetailModel(challengeId = it.challengeId, status = it.status)
        }
    }

    private fun getBottomLobbyState(): BottomLobbyState {
        val info = matchSession.privateLobbyInfo
        // The share button shows only for a host who is not resuming and has lobby info.
        val isVisible = tableConfig.isHost && !tableConfig.isResumingGameFlow && info != null
        return if (isVisible) BottomLobbyState.ShowButtonUI(info)
        else getDefaultLobbyState()
    }

    fun updateAudioChatState(isExit: Boolean) {
        // Check if user is on voice chat or not
        val chatProvider = getChatUseCase()
        // With no audio helper, only a text chat leave event is sent, and no mic analytics or
        // preference.
        if (chatProvider.activeAudioHelper == null) {
            if (chatProvider.textChatHelper != null) sendLeaveChatEvent(isExit)
            return
        }
        if (isExit) {
            // Both sides count as muted if the helper is gone by now.
            val micState = getChatUseCase().activeAudioHelper?.getMicState() ?: MicState(MicStatus.MUTE, MicStatus.MUTE)
            val analyticsData = arrayListOf(
                AnalyticsModel.AnalyticsParams(
                    "Final_Mic_State",
                    micState.currentPlayerMicStatus.toString()
                ),
                AnalyticsModel.AnalyticsParams("Opp_Final_Mic_State", micState.opponents.toString())
            )
            logAnalytics(AnalyticsModel("Audio_Chat_Final_State", analyticsData))
            val userPref = UserPreferenceModel(
                gameMode = GameMode.fromModeOrThrow(userConfig.gameMode).serverMode,
                userPreferences = UserPreferences(micStatus = micState),
                baaziMetaData = BaaziMetaData(
                    gameType = userConfig.gameType,
                    matchShortCode = tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()")
                )
            )
            // Sent in the background; leaving the chat does not wait for it.
            scope.launch {
                repository.submitUserPreference(userPref)
            }
        }
        // this will stop the events and the observe method will not be called for the audio chat
        getChatUseCase().activeAudioHelper?.stopObserving()
        chatProvider.clearAudioHelper()
        sendLeaveChatEvent(isExit)
    }

    private fun applyNextGameInit(nextGameInitData: NextGameInitData?) {
        // Null means there is no next-game data, and the config stays as it is.
        nextGameInitData ?: return
        // The values are copied into a new object, so the config does not share the incoming prize
        // data.
        val newWinningData = CurrencySplitData(
            nextGameInitData.prizeUptoData.primaryValue,
            nextGameInitData.prizeUptoData.secondaryValue
        )
        tableConfig.run {
            matchShortCode = nextGameInitData.matchShortCode
            prizeUptoData = newWinningData
            bootAmountData = nextGameInitData.bootAmountData
            maxPlayerCount = nextGameInitData.maxPlayerCount
            prizeList = nextGameInitData.prizeList
        }
    }

    private fun getChatUseCase() = chatUseCaseLazy.value

    private fun joinAudioChat(audioChatHelper: AudioChatHelper, isExit: Boolean) {
        // When everyone is muted, only the mic state is sent and no join event is posted.
        if (audioChatHelper.isAllMuted) {
            audioChatHelper.sendCurrentMicState()
        } else {
            listener.audioChatEvents.postValue(Event(AudioChatEvents.Join(audioChatHelper.getChatConnectionModel())))
            sendMicUpdateEvent(audioChatHelper.getMicOperation(), isExit)
        }
    }

    private fun getDefaultLobbyState(): BottomLobbyState {
        // Private tables show no bottom UI.
        return if (tableConfig.isPrivateTableGame)
            BottomLobbyState.NoBottomUI
        else BottomLobbyState.ShowWidgetUI
    }

    private fun updateClientState(exit: Boolean) {
        // The client leaves before the table reports that it is closed.
        clientManager.leave(exit)
        notifyTableClosed()
    }
}
