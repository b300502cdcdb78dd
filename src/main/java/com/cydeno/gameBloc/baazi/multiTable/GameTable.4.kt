package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.GameBenefitTypes
import com.cydeno.corelib.engine.models.GameBenefitsModel
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.PlayButtonStateModel
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RematchConfirmedData
import com.cydeno.corelib.engine.models.remote.RenewAgoraInfo
import com.cydeno.corelib.ioContext
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.PacketHackInfoRequestModel
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.API_RESULT_TYPE
import com.cydeno.gameBloc.model.AudioTrackInfo
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PlayAgainResultDeclaredUIModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.UnityAudioDataUpdateModel
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.UpdateFindMatchRequestDataModel
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.model.unityrequest.GameServerConnectRequest
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.networkmodule.ServerErrorBtnActionType
import com.cydeno.networkmodule.ServerErrorModel
import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.decodeFromJsonElement

internal class GameTable : AudioChatInterface, FreePlayHandler {


    private lateinit var scope: CoroutineScope
    private var tableId: Long = 0
    private lateinit var tableConfig: GameTableBaaziConfig
    private lateinit var userConfig: UserBaaziConfig
    private lateinit var listener: GameTableListener
    private lateinit var callback: MultiTableCallback
    private lateinit var resultGenerator: ResultGeneratorUserCase
    lateinit var matchSession: MatchSessionData
    lateinit var countDownExecutor: CountDownExecutor

    private lateinit var clientManager: ClientManager

    private var matchMakingResponse : MatchMakingResponse? = null

    var gameEngineId: String? = null

    var localGameServer: LocalGameServerInterface? = null

    var matchMakingJob: Job? = null

    var gameServerJob: Job? = null

    var isActive: Boolean = false

    var ticketCoupon: TicketCouponModel? = null


    fun handleAudioChat(data: GameData) {
        // Audio chat requests are handled on the IO context, off the caller's thread.
        scope.launch(ioContext) {
            handleAudioChatRequest(data, this@GameTable)
        }
    }

    fun publishPlayAgainResult(){
        // Publishes a result with both the next-match state and the benefit set to null.
        listener.playAgainResult.value = PlayAgainResultDeclaredUIModel(
            null  ,null)
    }

    fun applyMatchSessionData(model: FindMatchModel) {
        // The session is reset first. challengeId is always null afterwards, and lobbyCode is null
        // when there is no private lobby.
        resetMatchSession()
        matchSession.apply {
            showUnityNudge = model.showUnityNudge
            findMatchRequestId = model.requestId
            showFindMatchRetryDialog = model.showFindMatchRetryDialog
            newMatchMakingUIConfig = model.matchFoundUIConfig
            cancelMMOnExit = model.cancelMMOnExit
            challengeId = null
            socketReconnectTime = model.socketReconnectTime
            privateLobbyInfo = model.privateLobbyInfo
            lobbyCode = model.privateLobbyInfo?.lobbyCode
        }
    }

    fun handleChatRenewal(info: RenewAgoraInfo) {
        scope.launch(ioContext) {
            handleChatRenewalRequest(info, this@GameTable)
        }
    }


    fun startNextGame(data: NextGameInitData, model: OfferDataPacketModel) {
        // Steps run in this order. Assets are unloaded and the waiting state is set before the
        // next game is initialised. The table and boot and skill times are reset afterwards, then
        // matchmaking is reset with false.
        sendUnloadAssetPacket()
        updateWaitingState(true)
        onNextGameInit(data, model)
        resetTable()
        userConfig.resetBootAndSkillTimes()
        updateTableState()
        resetMatchmaking(false)
    }

    fun applyRematchConfirmed(data: RematchConfirmedData) {
        tableConfig.apply {
            cydenoId = data.cydenoId
            matchSession.showUnityNudge = data.showUnityNudge
        }
    }

    fun onGameServerConnect(requestModel: GameServerConnectRequest) {
        val response = requestModel.toMatchMakingResponse()
        // The game mode changes only when playMode maps to a known GameMode; otherwise the
        // previous mode stays.
        GameMode.fromMode(requestModel.playMode)?.let { setGameMode(it) }
        matchMakingResponse = response
        // connectionClose is cleared before the game server is started for this response.
        matchSession.connectionClose = false
        // The response's userId is always overwritten with this table's cydenoId.
        matchMakingResponse?.userId = tableConfig.cydenoId
        logGameEvent("Start_Gse_GE_Request")
        startGameServer(response)
    }

    fun resetAudioChat() {
        chatUseCase.getAudioChatHelper()?.let { joinAudioChat(it, false) }
    }

    fun sendLocalMicStatus() {
            chatUseCase.getMicStatus()?.let {
            fireAudioChatEvent(AudioChatEvents.UpdateLocalUserMic(it, autoClick = false , fireJoinAgoraSuccess = false))
        }
    }

    fun toggleLocalMic(status: MicStatus) {
        chatUseCase.updateLastMicOperation()
        val tableActive = listener.isTableActive()
        fireAudioChatEvent(
            AudioChatEvents.UpdateLocalUserMic(
                when (status) {
                    // Mute and unmute swap; PARTIAL counts as unmuted, so it mutes. Both DISABLE_*
                    // states pass through unchanged.
                    MicStatus.UNMUTE, MicStatus.PARTIAL -> MicStatus.MUTE
                    MicStatus.MUTE -> MicStatus.UNMUTE
                    MicStatus.DISABLE_MUTE -> status
                    MicStatus.DISABLE_UNMUTE -> status
                },
                autoClick = !tableActive,
                fireJoinAgoraSuccess = tableActive && tableActive
            )
        )
    }

    /**
     * Forwards an analytics event generated by the unity app for logging.
     */
    fun logAnalytics(model: AnalyticsModel) {
        sendMatchAnalytics(model)
    }

    /**
     * Updates play button state on generating screen.
     *
     * In case we are on generating screen, enable/disable play button as per unity.
     */
    fun updatePlayButtonStateOnGeneratingScreen(
        model: PlayButtonStateModel?,
        bettingHistory: GameBenefitsModel?,
    ) {
        // Nothing is dispatched when the play button model is null. The callback publishes the
        // next state together with the resolved betting benefit.
        model?.let {
            resultGenerator.dispatchNextMatchState(it,
                nextMatchStateProvider(listener),
                matchMakingResponse) { nextMatchState ->
                listener.playAgainResult.value =
                    PlayAgainResultDeclaredUIModel(
                        nextMatchState,
                        resultGenerator.resolveResultBenefit(bettingHistory)
                    )
            }
        }
    }

    /**
     * Reports an error response: shown as a pop-up in native UI, otherwise sent to the unity app.
     */
    fun sendToUnity(communicationModel: CommunicationModel<UnityErrorResponse>) {
        // The exit reason is set to USER_EXIT on both the native-UI and unity paths, before
        // anything is shown or sent.
        matchSession.gameExitReason = GameExitReason.USER_EXIT
        if(userConfig.matchMakingType.isNativeUI()){
            listener.popUpEvents.value = Event(buildErrorPopUp(communicationModel.data))
        }else{
            val requestType = UnityRequestType.requireByType(communicationModel.type)
            // The packet is stamped with this table's id so the reply can be routed to this table.
            communicationModel.gameTableId = tableId
            listener.logEvent(
                requestType.replySceneName,
                requestType.replyMethodName,
                Utils.selectJson(withEncoding = false, addNoNulls = false).encodeToString(
                    communicationModel
                )
            )
        }
    }



    fun setGameMode(gameMode: GameMode) {
        // Only the mode value is stored, not the GameMode itself.
        userConfig.gameMode = gameMode.mode
    }



    fun refreshBaaziConfig(model: UpdateFindMatchRequestDataModel?) {
        model?.let { applyFindMatchUpdate(it) }
        // A resuming flow searches again with the stored match short code, and requireValue throws
        // with this message if it is null. Otherwise matchmaking restarts and terminates the
        // current game.
        if (tableConfig.isResumingGameFlow) {
            showLoadingState(false)
            findMatch(
                userConfig.gameType, tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"), tableConfig.isResumingGameFlow
            )
        } else {
            restartMatchMaking(hasTerminateGame = true)
        }
    }


    fun updatePrizes(prizeList: List<Prizes>){
        listener.prizes.value = prizeList
    }

    fun handleServerError(data: String){
        // Any failure while parsing or mapping the server error falls back to showErrorResponse
        // with the same 310 code used in the built model.
        try {
            val module = Utils.selectJson(withEncoding = true, addNoNulls = false)
            val serverErrorData = module.decodeFromString<ServerErrorModel>(data)
            serverErrorData.analyticsModel?.let { logAnalytics(it) }
            // The primary button is required. A deeplink is kept only when the action type is
            // DEEPLINK.
            val primaryActionDeeplink: String? = when (ServerErrorBtnActionType.fromType(serverErrorData.primaryButton.action.type)){
                ServerErrorBtnActionType.DEEPLINK -> serverErrorData.primaryButton.action.deeplink
                ServerErrorBtnActionType.OTHER -> null
            }
            // The secondary button is optional, so its text and deeplink may both be null.
            val secondaryActionDeeplink  = when (ServerErrorBtnActionType.fromType(serverErrorData.secondaryButton?.action?.type)){
                ServerErrorBtnActionType.DEEPLINK -> serverErrorData.secondaryButton?.action?.deeplink
                ServerErrorBtnActionType.OTHER -> null
            }

            val errorModel = UnityErrorResponse(
                serverErrorData.message,
                310,
                serverErrorData.title,
                primaryActionDeeplink,
                serverErrorData.primaryButton.text,
                serverErrorData.secondaryButton?.text,
                secondaryActionDeeplink
            )

            val finalModel = CommunicationModel(
                type = UnityRequestType.FIND_MATCH.type,
                data = errorModel,
                success = API_RESULT_TYPE.SERVER.type
            )
            sendToUnity(finalModel)
        } catch (e: Throwable) {
            showErrorResponse(310)
        }
    }

    fun sendMicUsersToUnity(users: List<ChatUserInfo>){
        // Without an audio chat helper nothing is sent.
        chatUseCase.getAudioChatHelper() ?: return
        val userInfo = mutableListOf<AudioTrackInfo>()
        users.forEach {
            userInfo.add(AudioTrackInfo(cydenoId = it.cydenoId))
        }
        // An empty user list sends no packet.
        if(userInfo.isNotEmpty()){
            val communicationModel = CommunicationModel(
                type = UnityRequestType.HANDLE_MIC_CLICK.type, data = UnityAudioDataUpdateModel(
                    audioTrackInfo = userInfo
                )
            )
            val requestType = UnityRequestType.requireByType(communicationModel.type)
            communicationModel.gameTableId = tableId
            listener.logEvent(
                requestType.replySceneName,
                requestType.replyMethodName,
                Utils.selectJson(withEncoding = true, addNoNulls = true).encodeToString(
                    communicationModel
                )
            )
        }
    }

    override fun sendConfig(config: String) {
        listener.joinGameTable(config, tableId)
    }

    fun decrementConfigCount(){
        // Each call lowers interactiveTutorial by exactly one.
        getTableConfig().apply {
            interactiveTutorial -= 1
        }

    }

    fun applyFindMatchResponse(findMatchResponse: FindMatchModel) {
        tableConfig.apply {
            resumingGameFlow = false
            bootAmountData = findMatchResponse.bootAmountData
            userConfig.walletAmount = findMatchResponse.initialWalletBalance
            maxPlayerCount = findMatchResponse.maxPlayerCount
            privateTableGame = findMatchResponse.privateTableGame
            findMatchResponse.maxWinningsData?.let {
                prizeUptoData = it
            }
        }
        // Resets the match session and copies in the find-match fields. This also clears
        // challengeId and sets lobbyCode from privateLobbyInfo.
        applyMatchSessionData(findMatchResponse)
        // The response's reconnectionTimeout is stored in clientManager.halfMaxPlayers.
        clientManager.halfMaxPlayers = findMatchResponse.reconnectionTimeout
        // Only the first live match is used. A null or empty liveMatches list goes to
        // handleFindMatch2 instead.
        findMatchResponse.liveMatches?.let {
            if (it.isNotEmpty())
                updateMatchResponse(findMatchResponse, findMatchResponse.liveMatches[0])
            else handleFindMatch2(findMatchResponse)
        } ?: run {
            handleFindMatch2(findMatchResponse)
        }
        // A missing showTableSwitchOption counts as false.
        isActive = findMatchResponse.showTableSwitchOption ?: false
        notifyFindMatch(findMatchResponse)
        handleFindMatch(findMatchResponse)
    }

    fun logScreenAnalytics(model: AnalyticsModel) {
        // Only GameView and ResultView get their own label. Every other state, including null, is
        // logged as LOBBY.
        val _currentScreen = when(listener.matchmakingState.value) {
            NewMatchmakingUiState.GameView -> "GAME"
            NewMatchmakingUiState.ResultView -> "RESULT"
            else -> "LOBBY"
        }
        val updatedParams = mutableListOf<AnalyticsModel.AnalyticsParams>().apply {
            // Existing parameters are kept, with null treated as empty, and a "Screen" entry is
            // appended. For example, two params become three.
            addAll(model.parameters ?: emptyList())
            add(
                AnalyticsModel.AnalyticsParams("Screen",_currentScreen)
            )
        }.toList()

        model.parameters = updatedParams
        logAnalytics(model)
    }

    fun updateMatchmakingState(data: MatchMakingData?) {
       when(data){
           is BaseResultDataModel -> {
               listener.matchmakingState.value = NewMatchmakingUiState.ResultView
           }
            is LobbyDataModel -> {
                // The lobby flag is true only when the current game mode is INFINITE_PLAYERS.
                listener.matchmakingState.value = NewMatchmakingUiState.LobbyView(GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS)
            }
           is ResumeDataModel -> {
               listener.matchmakingState.value = NewMatchmakingUiState.ResumeView
           }
           is FreePlayLobbyState -> {
               listener.matchmakingState.value = NewMatchmakingUiState.FreePlayLobbyView
           }
           else -> {
           }
       }
        listener.matchMakingData.value = data
        listener.unityState.value = Event(UnityState.GameResultDeclared(true))
    }


    fun parseOfferData(model: GameBenefitsModel?){
        // Cleared first, so a null model, a non-offer type or missing data all leave ticketCoupon
        // null.
        ticketCoupon = null
        model?: return
        when (model.type){
            GameBenefitTypes.OfferData -> {
                val data = model.data ?: return
                val response = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromJsonElement<OfferDataPacketModel>(data)
                // Coupon code and amount are null when the offer has no coupon details.
                ticketCoupon = TicketCouponModel(ticketCount = response.ticketCount, couponCode = response.couponDetails?.couponCode, couponAmount = response.couponDetails?.discountAmount)
            }
            else -> { return }
        }
    }

    fun sendAudioPacketToUnity() {
        val audioHelper = chatUseCase.getAudioChatHelper() ?: return
        val agoraInitData = GameData(
            type = RTCode.AgoraInit.toGameEngineJsonType().type
        )
        // The AgoraInit packet is sent synchronously, before the coroutine that initialises audio
        // chat is launched.
        sendWithCode(Utils.selectJson(withEncoding = false, addNoNulls = false).encodeToString(agoraInitData), RTCode.AgoraInit)
        scope.launch {
           initAudioChat(audioHelper, false)
            // Sent in the same coroutine after initAudioChat returns.
            audioHelper.sendCurrentMicState()
        }
    }

    fun uploadHackData(hackInfo: PacketHackInfoRequestModel) {
        scope.launch {
            repository.uploadHackData(hackInfo)
        }
    }

}
