package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.corelib.engine.models.ExitPopUpTypes
import com.cydeno.corelib.engine.models.ExitTableData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.ServerPopupModel
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.audio.ChatUseCase
import com.cydeno.gameBloc.chat.audio.ChatUseCaseInterface
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.HapticParameterConstants
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingCouponModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.formatAmount
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.corelib.GameMode
import com.cydeno.gameBloc.chat.audio.MicOperation
import com.cydeno.gameBloc.chat.models.ChatCenterUiEvent
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.model.AudioTrackInfo
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.UnityAudioDataUpdateModel
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.LobbyEvent
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

/**
 * One table's state, matchmaking flow, popups and audio chat. The config fields are var, so
 * readers should go through currentTableConfig() or currentUserConfig() rather than keep a copy.
 */
class GameTable(
    private val listener: GameTableListener,
    private val callback: MultiTableCallback,
    private val repository: BaaziRepository,
    private val scope: CoroutineScope,
    private val tableId: Long,
    private var tableConfig: GameTableBaaziConfig,
    private var userConfig: UserBaaziConfig
) : AudioChatInterface, FreePlayHandler {

    var matchMakingResponse: MatchMakingResponse? = null
    var paginatedResult: PaginatedResultData? = null
    lateinit var freePlayController: FreePlayController
    var isActive = false
    private var matchSession = MatchSessionData()

    // Fires once both the assets and the game engine have reported loaded
    var assetLoadingCountdownExecutor = CountDownExecutor(2) {
        giveAssetAndEngineLoadedCallback()
    }

    private val clientManager = ClientManager(scope)
    private var gameStateJson: JsonObject? = null
    private var gameEngineId: String? = null
    var localGameServer: LocalGameServerInterface? = null
    var activeJob: Job? = null
    private var timerJob: Job? = null
    var agoraJob: Job? = null
    private val resultGeneratorUserCase = ResultGeneratorUserCase(scope, ::logAnalytics)
    /**
     * Declared nullable, but init always assigns it, even when there is no coupon. In that case
     * the code and discount are null and only the ticket count is set.
     */
    var ticketCoupon: TicketCouponModel?

    init {
        val couponModel = tableConfig.baaziCouponModel
        ticketCoupon = TicketCouponModel(
            tableConfig.ticketCount,
            couponModel?.couponCode,
            couponModel?.discountAmount
        )
        matchSession.sessionConfig = tableConfig.sessionConfig
    }

    private fun currentTableConfig(): GameTableBaaziConfig = tableConfig

    private fun currentUserConfig(): UserBaaziConfig = userConfig

    private fun showTableExitNativePopUP(exitModel: ExitTableData) {
        // Codes not listed here get no left button text.
        val leftButtonText: String? = when (exitModel.exitCode) {
            ExitPopUpTypes.NotEnoughPlayers.code,
            ExitPopUpTypes.SuspiciousActivity.code,
            ExitPopUpTypes.PacketTemperingDetected.code,
            ExitPopUpTypes.UnityExit.code -> StringsHelper.getLocalizedString(StringRes.Quit)
            ExitPopUpTypes.DisconnectServer.code,
            ExitPopUpTypes.BootDeductFailed.code -> exitModel.buttonText
            else -> null
        }
        // These four codes get no right button text. Codes not listed here fall back to the
        // server's buttonText.
        val rightButtonText: String? = when (exitModel.exitCode) {
            ExitPopUpTypes.SuspiciousActivity.code,
            ExitPopUpTypes.DisconnectServer.code,
            ExitPopUpTypes.BootDeductFailed.code,
            ExitPopUpTypes.PacketTemperingDetected.code -> null
            ExitPopUpTypes.UnityExit.code -> StringsHelper.getLocalizedString(StringRes.Cancel)
            else -> exitModel.buttonText
        }
        // Unknown exit codes get no action on the first button.
        val action1 = if (ExitPopUpTypes.hasCode(exitModel.exitCode)) PopUPEvents.Exit() else null
        // A non-empty deep link wins over every code-specific action. Codes not matched below
        // close the table.
        val action2 = if (exitModel.deepLink.isNotEmpty()) {
            PopUPEvents.DeepLinkHolder(exitModel.deepLink)
        } else if (exitModel.exitCode == ExitPopUpTypes.NotEnoughPlayers.code) {
            PopUPEvents.FindMatch()
        } else if (exitModel.exitCode == ExitPopUpTypes.UnityExit.code) {
            PopUPEvents.Dismiss()
        } else {
            PopUPEvents.Exit()
        }

        // Only the not-enough-players exit plays the negative haptic.
        val hapticConstants = if (exitModel.exitCode == ExitPopUpTypes.NotEnoughPlayers.code)
            HapticParameterConstants.NegativeHapticConstant else null
        val popUpModel = PopUpModel(
            failButtonText = leftButtonText,
            successButtonText = rightButtonText,
            title = exitModel.displayTitle,
            reason = exitModel.displayMessage,
            failPopUPEvents = action1,
            successPopUPEvents = action2,
            dialogUiType = exitModel.dialogUiType,
            errorCode = exitModel.exitCode,
            hapticType = hapticConstants
        )
        Utils.logLazy("GameTable") {
            "showTableExitNativePopUP: $popUpModel"
        }
        listener.getPopUpEvents().updateValue(Event(popUpModel))
    }

    private fun logAnalyticsEvent(name: String, params: Map<String, String>? = null) {
        logAnalytics(
            model = AnalyticsModel(
                eventName = name,
                parameters = params?.map { AnalyticsModel.AnalyticsParams(it.key, it.value) }
            )
        )
    }

    override fun toggleMic(isOn: Boolean): Boolean {
        val helper = chatUseCase.activeAudioHelper
        // When the current player is disabled, the mic is never toggled. The listener is released
        // and false is returned.
        if (helper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        } else {
           // With no active audio helper there is nothing to toggle, so false is returned.
           val audioHelper = chatUseCase.activeAudioHelper ?: return false
            val operationType = if (isOn) MicStatus.MUTE else MicStatus.UNMUTE
            if (audioHelper.isAllMuted() && operationType == MicStatus.UNMUTE) {
                // Rejoin the audio chat when unmuting while all mics are muted
                fireAudioChatEvent(AudioChatEvents.Join(audioHelper.getChatConnectionModel()))
            }
            val operation = audioHelper.toggleAllMicsAndNotify(operationType)
            sendMicUpdateEvent(operation, true)
            return true
        }
    }

    fun showAudioToolTip() {
        chatUseCase.toolTipData?.let {
            listener.getAudioToolTip().updateValue(it)
        }
    }

    /**
     * Describes only the local player before a match. Opponent is null, no match is found, and the
     * user id falls back to "" when cydenoId is null.
     */
    fun buildLobbyDataModel(state: MatchMakingState): LobbyDataModel {
        // userConfig.gameIconUrl must be set before the lobby is built.
        return LobbyDataModel(
            gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
            bootAmountData = tableConfig.bootAmountData,
            showBootAmount = true,
            freeTicketApplicable = tableConfig.ticketCount > 0,
            backButtonVisible= true,
            gameId = userConfig.gameType.toString(),
            couponModel = buildCouponModel(),
            winUptoTitle = StringsHelper.getLocalizedString(StringRes.WinUpto),
            winUptoAmount = formatAmount(tableConfig.prizeUpto, true),
            winUptoAmountData = tableConfig.prizeUptoData,
            myData = BasePlayerData(
                cydenoId = tableConfig.cydenoId ?: "",
                name = StringsHelper.getLocalizedString(StringRes.You),
                profilePic = userConfig.profileURL,
                micStatus = chatUseCase.micStatus,
                playerStatusIndicatorColor = getHighlightColor(),
                playerCountryFlag = if (userConfig.showPlayerCountryFlag) {
                    userConfig.playerCountryFlag
                } else null
            ),
            opponentData = null,
            maxPlayers = getMaxPlayerCount(),
            isReady = false,
            toolTip = chatUseCase.toolTipData,
            lobbyState = state
        )

    }



    override fun updateChatUserMic(playerChatId: Int, micOn: Boolean) {
        // A no-op when no audio helper is active. Otherwise the full mic operation is rebuilt and
        // sent after the single player's state changes.
        chatUseCase.activeAudioHelper?.let { helper ->
            helper.updateMicStateFor(playerChatId, micOn)
            sendMicUpdateEvent(helper.getMicOperation(), true)
        }
    }
    fun showServerPopup(popupModel: ServerPopupModel) {
        // Server popups are only shown in the native UI flow. Other flows drop them here.
        if(userConfig.matchMakingType.isNativeUI) {
            val popUpModel = PopUpModel(
                failButtonText = popupModel.button1?.buttonText,
                successButtonText = popupModel.button2?.buttonText,
                title = popupModel.title,
                reason = popupModel.reason,
                failPopUPEvents = PopUPEvents.fromButtonType (popupModel.button1),
                successPopUPEvents = PopUPEvents.fromButtonType (popupModel.button2),
                dialogUiType = popupModel.dialogUiType,
                errorCode = popupModel.code
            )
            Utils.logLazy("GameTable") {
                "showServerPopup: $popUpModel"
            }
            listener.getPopUpEvents().updateValue(Event(popUpModel))
        }
    }

    fun isUnityNudgeShown() = matchSession.isShowUnityNudge

    private val chatUseCaseListener = object : ChatUseCaseInterface {
        override fun onToolTipHidden() {
            listener.getAudioToolTip().updateValue(AudioToolTipData.Hide)
        }
    }

    /**
     * Built on first access, so tableConfig.cydenoId must be set by then. The audio and text chat
     * settings are read once at that moment and are not refreshed if the configs change later.
     */
    val chatUseCase: ChatUseCase by lazy {
        ChatUseCase(
            cydenoId = tableConfig.cydenoId.requireValue("CydenoId is null"),
            config = userConfig.audioConfig,
            gameType = userConfig.gameType,
            audioEnabled = userConfig.isAudioChatActive(),
            textEnabled = userConfig.isTextChatActive(),
            coroutineScope = scope,
            useCaseInterface = chatUseCaseListener,
            sendAnalyticsEvent = ::logAnalytics
        )
    }


    override fun onAudioVolumeChange(volumes: List<AudioChatVolume>) {
        // Volumes are ignored while no audio helper is active. The same user list goes both to
        // Unity and to the audio outputs.
        chatUseCase.activeAudioHelper?.also {
            val chatUsers = getChatUsers(volumes)

            Utils.logLazy("AudioChatHelper") {
                "onAudioVolumeChange: volumes=$volumes, chatUsers=$chatUsers"
            }
            sendMicUsersToUnity(chatUsers)
            updateAudioOutputs(chatUsers)
        }
    }

    /**
     * Null when the table has no coupon. The discounted boot is the boot value minus the coupon
     * discount, e.g. 50 - 10 = 40.
     */
    fun buildCouponModel(): MatchMakingCouponModel? {
        return tableConfig.baaziCouponModel?.let { couponModel ->
            MatchMakingCouponModel(
                couponCode = couponModel.couponCode,
                afterDiscountAmount = tableConfig.bootAmountValue - couponModel.discountAmount
            )
        }
    }

    fun handleServerExit() {
        clientManager.leave(intentional = false)
        matchSession.gameExitReason = GameExitReason.SERVER_EXIT
        cancelJob()
    }

    fun resetFreePlayAndFetch(showPlayActionNudge: Boolean) {
        freePlayController.resetAndFetch(showPlayActionNudge)
    }

    fun getMaxPlayerCount(
        playerCount: Int? = null
    ): Int {
        // An explicit playerCount always wins. A config max of 0 means unset and becomes 4, e.g. 0
        // gives 4 and 6 gives 6.
        return playerCount ?:
        if (tableConfig.maxPlayerCount == 0) {
            4
        } else {
            tableConfig.maxPlayerCount
        }
    }

    fun handleGameLoaded() {
        // A rematch the user started skips all of the loaded handling below.
        if(matchSession.rematchSessionData?.rematchInitiatedByUser == true) {
            return
        }
        // A matchmaking response that arrived before the game finished loading is processed now.
        if (matchMakingResponse != null) {
            logAnalyticsEvent("Start_Gse_GE_Loaded_MM_Response_Present")
            onMatchMakingResponse()
        }
        if(userConfig.matchMakingType.isNativeUI) { //  native flow
            if(tableConfig.resumingGameFlow) {
                // Posts ResumeView only when it is not already the state, so observers don't get
                // it twice.
                if (listener.getMatchmakingState().value != NewMatchmakingUiState.ResumeView) {
                    listener.getMatchmakingState().updateValue(NewMatchmakingUiState.ResumeView)
                }
            } else {
                // Fresh native games update the matchmaking state first, then show the pending
                // offer and the audio tooltip.
                updateMatchmakingState(false)
                showPendingOffer()
                showAudioToolTip()
            }
        }
    }
    fun giveAssetAndEngineLoadedCallback(){
        // Called by assetLoadingCountdownExecutor once both counts have been reached.
        listener.getUnityState().updateValue(Event(UnityState.UnityLoaded))
    }


    override fun sendGameData(data: String) {
        listener.sendGameData(data)
    }

    override fun sendGameStart(data: String) {
        listener.sendGameData(data)
    }

    override fun updateLobbyState(state: FreePlayLobbyState) {
        listener.getMatchMakingData().updateValue(state)
    }

    override fun updateResult(animation: Boolean, result: BaseResultDataModel, nextMatchState: NextMatchState) {
        listener.getMatchMakingData().updateValue(result)
        listener.getNextMatchState().updateValue(nextMatchState)
    }

    override fun showPopUp(popUpModel: PopUpModel) {
        listener.getPopUpEvents().updateValue(Event(popUpModel))
    }

    override fun logAnalytics(model: AnalyticsModel) {
        listener.logAnalytics(model)
    }

    override fun onConfigVerificationFailed(configResponseId: String?) {
        logAnalyticsEvent(
            "Free_Play_Config_Verification_Failed",
            configResponseId?.let { mapOf("config_response_id" to it) }
        )
    }

    private fun getHighlightColor() = if (userConfig.showPlayerStatus) "#2dc742" else null

    fun fireAudioChatEvent(event: AudioChatEvents) {
        listener.getAudioChatEvents().updateValue(Event(event))
    }

    /**
     * The current player's entry goes out as a local mic update, the others as remote ones; a pool
     * operation updates every remote user at once.
     */
    private fun sendMicUpdateEvent(operation: MicOperation, chatState: Boolean) {
        when (operation) {
            is MicOperation.FixPlayerOperation -> {
                val helper = chatUseCase.activeAudioHelper
                val currentPlayer = operation.players.firstOrNull { helper?.isSamePlayer(it) == true }
                currentPlayer?.let {
                    fireAudioChatEvent(AudioChatEvents.UpdateLocalUserMic(it.micStatus, chatState, false))
                }
                val otherPlayers = operation.players.filter { it != currentPlayer }
                if (otherPlayers.isNotEmpty()) fireAudioChatEvent(AudioChatEvents.UpdateRemoteUserMic(otherPlayers))
            }
            is MicOperation.PlayerPoolOperation -> {
                fireAudioChatEvent(
                    AudioChatEvents.UpdateLocalUserMic(operation.currentPlayerMicUpdateModel.micStatus, chatState, false)
                )
                fireAudioChatEvent(AudioChatEvents.UpdateAllRemoteUsersMic(operation.opponentsPoolMicUpdateModel))
            }
        }
    }

    private fun getChatUsers(activeSpeakers: List<AudioChatVolume>): List<ChatUserInfo> =
        chatUseCase.activeAudioHelper?.getSpeakingPlayers(activeSpeakers).orEmpty()

    /** Tells Unity which players are speaking; an empty list sends nothing. */
    private fun sendMicUsersToUnity(users: List<ChatUserInfo>) {
        if (users.isEmpty()) return
        val communicationModel = CommunicationModel(
            type = UnityRequestType.HANDLE_MIC_CLICK.type,
            data = UnityAudioDataUpdateModel(audioTrack = users.map { AudioTrackInfo(cydenoId = it.cydenoId) }),
            gameTableId = tableId
        )
        val requestType = UnityRequestType.requireByType(communicationModel.type)
        listener.sendToUnity(
            requestType.replySceneName,
            requestType.replyMethodName,
            Utils.selectJson(false, false).encodeToString(communicationModel)
        )
    }

    /** The opponent pool entry is left out of the speakers; the UI learns whether it was there. */
    private fun updateAudioOutputs(list: List<ChatUserInfo>) {
        chatUseCase.activeAudioHelper?.apply {
            val opponent = findOpponentPool(list)
            val speakers = list.filter { it != opponent }
            updateAnalyticsCounts(speakers)
            listener.getChatCenterEvents()
                .updateValue(Event(ChatCenterUiEvent.AudioOutputUiEvent(speakers, opponent != null)))
        }
    }

    fun cancelJob() {
        activeJob?.cancel()
    }

    /** Connects to the game server room the stored matchmaking response names. */
    private fun onMatchMakingResponse() {
        val response = matchMakingResponse ?: return
        activeJob = scope.launch {
            clientManager.connect(
                response,
                null,
                GameMode.fromModeOrThrow(userConfig.gameMode),
                matchSession.socketReconnectTime,
                response.authToken
            )
        }
    }

    /** Always written while in the pool; otherwise only when the lobby state changed. */
    private fun updateMatchmakingState(isInPool: Boolean) {
        val state = NewMatchmakingUiState.LobbyView(
            GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS
        )
        if (isInPool || listener.getMatchmakingState().value != state) {
            listener.getMatchmakingState().updateValue(state)
        }
    }

    /** The ticket or coupon offer is shown once; the coupon is cleared even when no offer came. */
    private fun showPendingOffer() {
        listener.getLobbyOffer(ticketCoupon, tableConfig.bootAmountValue)?.let {
            listener.getLobbyEvents().updateValue(Event(LobbyEvent.ShowOfferAnimation(it)))
        }
        ticketCoupon = null
    }
}
