package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.ioContext
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.audio.MicOperation
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.chat.models.PlayerChatUiModel
import com.cydeno.gameBloc.chat.models.PlayersPoolChatCenterUiModel
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.API_RESULT_TYPE
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.buildUrl
import com.cydeno.utilitymodule.AnalyticsModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

class GameTable(
    private val listener: GameTableListener,
    private val callback: MultiTableCallback,
    private val repository: BaaziRepository,
    private val scope: CoroutineScope,
    private val tableId: Long,
    private var tableConfig: GameTableBaaziConfig,
    private var userConfig: UserBaaziConfig,
    private var matchSession: MatchSessionData,
    private var countDownExecutor: CountDownExecutor,
    private val clientManager: ClientManager,
    private val resultGenerator: ResultGeneratorUserCase
) : AudioChatInterface, FreePlayHandler {

    private var isActive = false

    private var activeJob: Job? = null

    private var gameStateJson: JsonObject? = null
    private var matchMakingResponse: MatchMakingResponse? = null
    private lateinit var freePlayController: FreePlayController

    private var paginatedResult: PaginatedResultData? = null

    private var localGameServer: LocalGameServerInterface? = null

    private var ticketCoupon: TicketCouponModel? = null

    fun resetTableState() {
        cancelJob()
        cancelTimer()
        stopAudioChat()
        updateUi(false, false)
        stopTableUpdates()
    }

    fun updateWaitingState(showWaiting: Boolean) {
        updateWaitingViewState(show = showWaiting)
        // This disconnects from the game server whether the waiting view is being shown or hidden.
        disconnectFromGameServer()
    }


    /**
     * The session is marked closed and the local server paused before the request id is cleared.
     */
    fun endMatchSession() {
        matchSession.connectionClose = true
        getLocalGameServer().setPaused(true)
        matchSession.findMatchRequestId = null
    }

    fun hasActiveMatch(): Boolean {
        // This is true only when a matchmaking response exists and has rematch enabled.
        return matchMakingResponse != null && matchMakingResponse?.isRematchEnabled == true
    }

    fun updateNativeUiState(clientState: Boolean, rematchExpired: Boolean) {

        // Once a rematch has started, later client or expiry updates must not replace the
        // matchmaking view.
        if (matchSession.rematchSessionData?.rematchStarted == true) {
            return
        }
        if (userConfig.matchMakingType.isNativeUI) {
            if (rematchExpired) {
                listener.matchmakingState.setValue(NewMatchmakingUiState.ResumeView)
                showLoadingState(false)
            } else {
                if (clientState) {
                    listener.matchmakingState.setValue(NewMatchmakingUiState.GameView)
                } else {
                    cancelTimer()
                    setRematchUi(showLoader = false)
                    showPendingOffer()
                }

                // `freePlayController` is lateinit, so it must be initialised before a FREE_PLAY
                // table reaches this branch.
                if (GameMode.fromMode(userConfig.gameMode) == GameMode.FREE_PLAY) {
                    if (clientState) {
                        freePlayController.reset()
                    } else freePlayController.resetAndFetch(false)
                }
            }
        } else {
            listener.matchmakingState.setValue(NewMatchmakingUiState.GameView)
        }
    }


    fun notifyFindMatch(findMatchResponse: FindMatchModel) {
        val findMatchRt = CommunicationModel(
            UnityRequestType.FIND_MATCH.type,
            findMatchResponse,
            API_RESULT_TYPE.SUCCESS.type
        )
        // The matchmaking window is widened by 5 before it reaches Unity, so a value of 30 is sent
        // as 35. `data` was just set from `findMatchResponse`, so the `!!` cannot fail here.
        findMatchRt.data!!.maxTimeForMatchMaking += 5
        val requestType = UnityRequestType.requireByType(findMatchRt.type)

        // The table id travels with the payload so the reply can be routed to this table among
        // several.
        findMatchRt.gameTableId = tableId
        val json = Utils.getJson(false, false)
        listener.logEvent(
            requestType.replySceneName,
            requestType.replyMethodName,
            json.encodeToString(findMatchRt)
        )
    }

    override fun onResultReady(
        showResultView: Boolean,
        resultData: BaseResultDataModel,
        nextMatchState: NextMatchState,
    ) {
        if (showResultView) {
            listener.matchmakingState.setValue(NewMatchmakingUiState.ResultView)
        }
        listener.matchMakingData.setValue(resultData)
        listener.nextMatchState.setValue(nextMatchState)
    }

    fun handleRematchRequestTimerEnd() {
        // When the request timer runs out, it is handled as a decline.
        resultGenerator.disableRematch(
            { nextMatchState -> listener.nextMatchState.setValue(nextMatchState) },
            { respondToRematch(false) }
        )
    }

    fun handleRematchRequestDialogClick(accept: Boolean) {
        // Accept routes to `respondToRematch(true)` and decline to `respondToRematch(false)`.
        resultGenerator.handleRematchResponse(accept, { nextMatchState ->

            listener.nextMatchState.setValue(nextMatchState)
        }, {
            respondToRematch(true)
        }, {
            respondToRematch(false)
        })
    }

    fun respondToRematch(initiated: Boolean) {
        matchSession.rematchSessionData?.rematchInitiatedByUser = initiated
        // A missing rematch session counts as cancelled. Without that session, consent is never
        // sent and the table is reset instead.
        val rematchCancelled = matchSession.rematchSessionData?.rematchCancelledByServer ?: true
        // Consent goes to the server only when the user opted in and the server has not already
        // cancelled the rematch. Every other case falls through to a reset.
        if (initiated && !rematchCancelled) {

            trackEvent("Rematch_Opt_In")
            val model = BaseGameModel<JsonObject>(code = RTCode.RematchConsent.code, data = null)
            val json = Utils.getJson(false, false)
            clientManager.sendDirectPacket(json.encodeToString(model))
            notifyTableUpdated()
        } else {
            resetTable2()
        }
    }

    fun cancelJob() {
        activeJob?.cancel()
    }

    fun updateChatCenterUi(micUpdate: MicOperation) {
        val chatUiData = when (micUpdate) {
            is MicOperation.FixPlayerOperation -> {
                FixedPlayersChatCenterUiModel(
                    micUpdate.players.map {
                        PlayerChatUiModel(
                            it.cydenoId,
                            it.imageUrl,
                            it.micStatus,
                            it.isCurrentUser
                        )
                    })
            }

            is MicOperation.PlayerPoolOperation -> {
                PlayersPoolChatCenterUiModel(
                    PlayerChatUiModel(
                        micUpdate.currentPlayer.cydenoId,
                        micUpdate.currentPlayer.imageUrl,
                        micUpdate.currentPlayer.micStatus,
                        micUpdate.currentPlayer.isCurrentUser
                    ),
                    opponentStatus = micUpdate.opponentStatus
                )
            }
        }
        listener.chatCenterUiModel.setValue(chatUiData)
    }

    fun sendMicUpdateEventToApp(micUpdate: MicOperation, chatState: Boolean) {
        scope.launch(ioContext) {
            // Examples: prev=false, chat=true gives newState=true, closeRoom=false. prev=true
            // gives newState=false, closeRoom=true whatever chat is. prev=false, chat=false gives
            // both false.
            val prevState = listener.isTableActive
            val newState = chatState && !prevState
            val closeRoom = !newState && prevState
            when (micUpdate) {
                is MicOperation.FixPlayerOperation -> {
                    val players = micUpdate.players
                    // Players are only split once the audio chat helper is available
                    val otherPlayers = players.mapNotNull {
                        if (chatUseCase.audioChatHelper?.isSamePlayer(it) == false) it
                        else null
                    }
                    // This stays null while the helper is missing, so no local mic event is fired
                    // then.
                    val currentPlayer =
                        players.firstOrNull { chatUseCase.audioChatHelper?.isSamePlayer(it) == true }
                    currentPlayer?.let {
                        fireAudioChatEvent(
                            AudioChatEvents.UpdateLocalUserMic(
                                it.micStatus,
                                newState,
                                closeRoom
                            )
                        )
                    }
                    // The remote update is skipped when no other player was identified.
                    if (otherPlayers.isNotEmpty()) {
                        fireAudioChatEvent(AudioChatEvents.UpdateRemoteUserMic(otherPlayers))
                    }
                }

                is MicOperation.PlayerPoolOperation -> {
                    fireAudioChatEvent(
                        AudioChatEvents.UpdateLocalUserMic(
                            micUpdate.currentPlayer.micStatus,
                            newState,
                            closeRoom
                        )
                    )
                    fireAudioChatEvent(AudioChatEvents.UpdateAllRemoteUsersMic(micUpdate.opponentStatus))
                }
            }
        }
    }

    fun sendMatchAnalytics(analyticsModel: AnalyticsModel) {
        val name = analyticsModel.eventName
        // The parameters are copied into a new list, so the caller's model is not modified. A null
        // parameter list starts an empty one.
        val existingParams = analyticsModel.parameters?.toMutableList() ?: mutableListOf()

        // For non-primary currency the boot amount is sent twice, under "Boot_Amount_Value" and
        // "Boot_Amount". Primary currency sends only "Boot_Amount".
        if (!tableConfig.bootAmountData.isPrimaryCurrency) {
            existingParams.add(
                AnalyticsModel.AnalyticsParams(
                    "Boot_Amount_Value",
                    tableConfig.bootAmountValue.toString()
                )
            )
        }
        val additionalParams = listOf(
            AnalyticsModel.AnalyticsParams("Boot_Amount", tableConfig.bootAmountValue.toString()),
            AnalyticsModel.AnalyticsParams(
                "is_primary_currency",
                tableConfig.bootAmountData.isPrimaryCurrency.toString()
            ),
            AnalyticsModel.AnalyticsParams("match_short_code", tableConfig.matchShortCode),
            AnalyticsModel.AnalyticsParams("Format_Id", tableConfig.formatId),
            AnalyticsModel.AnalyticsParams("challengeId", matchSession.challengeId),
            AnalyticsModel.AnalyticsParams("isPrivateTableGame", tableConfig.isPrivateTableGame.toString())
        )
        existingParams.addAll(additionalParams)
        listener.trackAnalytics(name, existingParams)
    }

    fun sendLeaveChatEvent(leaveAndRemove: Boolean) {

        scope.launch(ioContext) {
            listener.audioChatEvents.postValue(
                Event(
                    if (leaveAndRemove) AudioChatEvents.LeaveAndRemove else AudioChatEvents.Leave
                )
            )
        }
    }


    fun clear() {
        // This is launched outside `scope` so the `scope.cancel()` below does not cancel the
        // notification before it runs.
        GlobalScope.launch(ioContext) {
            tableConfig.cydenoId?.let {
                CoreLib.getGameMetaDataListener()?.onGameMessage(it)
            }
        }
        // After this, the coroutines launched on `scope` by the mic and chat methods no longer
        // run.
        scope.cancel()
    }

    fun notifyRematchEnabled() {
        if (hasActiveMatch()) {
            callback.onRematchEnabled(tableId)
        }
    }

    fun showErrorResponse(responseCode: Int, errorResponse: String? = null) {
        // A null or empty message falls back to the localized generic error text.
        val errorResponse: String =
            if (errorResponse.isNullOrEmpty()) StringsHelper.getLocalizedString(
                StringRes.SomethingWentWrong
            ) else errorResponse
        val error: UnityErrorResponse = when (responseCode) {
            // These codes keep their number visible, e.g. "<message> (101010)".
            101010, 101011 -> {
                UnityErrorResponse(
                    errorResponse + " ($responseCode)",
                    responseCode
                )
            }

            // Codes 213 and 420 both reach Unity as 420 with the same link. Only 213 also logs an
            // analytics event.
            213, 420 -> {
                if (responseCode == 213)
                    logAnalytics(
                        AnalyticsModel(
                            "Find_Match_213_code"
                        )
                    )
                UnityErrorResponse(errorResponse, 420, url = buildUrl("melvonor"))
            }

            209 -> {
                // Both branches show the insufficient-balance title. The link and button differ by
                // currency: add cash for primary, buy VIP otherwise.
                if (tableConfig.bootAmountData.isPrimaryCurrency)
                    UnityErrorResponse(
                        errorResponse, responseCode, StringsHelper.getLocalizedString(
                            StringRes.InsufficientBalance
                        ),
                        buildUrl("addcash"),
                        StringsHelper.getLocalizedString(StringRes.AddCash)
                    )
                else
                    UnityErrorResponse(
                        errorResponse, responseCode, StringsHelper.getLocalizedString(
                            StringRes.InsufficientBalance
                        ),
                        buildUrl("buyVipPoints"),
                        StringsHelper.getLocalizedString(StringRes.BuyVip)
                    )
            }

            else -> UnityErrorResponse(errorResponse, responseCode)
        }
        // Errors are reported under the FIND_MATCH request type, marked with the SERVER result
        // type.
        sendToUnity(CommunicationModel(UnityRequestType.FIND_MATCH.type, error, API_RESULT_TYPE.SERVER.type))
    }

}
