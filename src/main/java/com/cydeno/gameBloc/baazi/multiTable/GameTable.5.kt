package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineToAndroidJsonType
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.ExitPopUpTypes
import com.cydeno.corelib.engine.models.ExitTableData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.HackedPacketInfo
import com.cydeno.corelib.models.PacketHackInfoRequestModel
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.NewMatchmakingUiState
import com.cydeno.gameBloc.baazi.QUIT_POPUP_IMAGE_URL
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AnalyticsDataHolder
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.chat.models.ChatCenterUiEvent
import com.cydeno.gameBloc.chat.models.ChatUserInfo
import com.cydeno.gameBloc.chat.models.MicUpdateUnityRequestModel
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.BaaziCouponModel
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.formatAmount
import com.cydeno.utilitymodule.AmountHandler
import com.cydeno.utilitymodule.AnalyticsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

internal class GameTable : AudioChatInterface, FreePlayHandler {

    lateinit var repository: BaaziRepository
    lateinit var scope: CoroutineScope
    var tableId: Long = -1L
    lateinit var tableConfig: GameTableBaaziConfig
    lateinit var userConfig: UserBaaziConfig
    lateinit var listener: GameTableListener
    lateinit var callback: MultiTableCallback
    lateinit var countDownExecutor: CountDownExecutor
    var activeJob: Job? = null
    var timerJob: Job? = null
    lateinit var clientManager: ClientManager
    lateinit var matchSession: MatchSessionData
    var gameEngineId: String? = null
    var matchMakingResponse: MatchMakingResponse? = null
    lateinit var resultGenerator: ResultGeneratorUserCase
    var agoraJob: Job? = null
    var localGameServer: LocalGameServerInterface? = null
    var paginatedResult: PaginatedResultData? = null
    lateinit var freePlayController: FreePlayController

    /**
     * Ends the match session, tracks the tampering event, uploads the hack info
     * and shows the suspicious-activity exit dialog.
     */
    fun reportConfigTampering(challengeId: String) {
        // The session is ended before the event and the upload, so both still run once the session
        // is over. The exit dialog is shown last.
        endMatchSession()
        val event = "M_Event"
        val params = mapOf(
            "challengeId" to challengeId,
            "gameId" to userConfig.gameType.toString(),
            "bootAmount" to tableConfig.bootAmountValue.toString(),
            "M_Behaviour" to true.toString(),
            "type" to "Config_Tampering",
            "play_mode" to "Baazi"
        )
        sendEvent(event, params)
        uploadHackData(
            PacketHackInfoRequestModel(
                challengeId = challengeId,
                gameType = userConfig.gameType,
                packet = HackedPacketInfo(
                    eventName = "Config_Tampering",
                    playMode = "Baazi",
                    bootAmount = tableConfig.bootAmountValue
                )
            )
        )
        val exitCode = ExitPopUpTypes.PacketTemperingDetected.code
        showExitDialog(ExitTableData(code = exitCode, message = StringsHelper.getLocalizedString(StringRes.SuspiciousActivityDetected)))
    }

    /**
     * Sends audio chat analytics event with speaking count data.
     *
     * @param holder The analytics data holder.
     */
    fun sendAudioChatAnalytics(holder: AnalyticsDataHolder) {
        val eventName = "Audio_Chat_Usage_Analytics"
        sendEvent(eventName, mapOf(
            "User_Speaking_Count" to holder.userSpeakingCount.toString(),
            "Opponent_Muted_Speaking_Count" to holder.opponentMuteSpeakingCount.toString(),
            "Opponent_Unmuted_Speaking_Count" to holder.opponentUnMuteSpeakingCount.toString(),
            "Audio_Callback_Interval" to holder.callbackInterval.toString(),
            "Opponent_Count" to holder.opponentCount.toString()
        ))
    }

    /** Dismisses the audio chat tooltip. */
    override fun hideAudioToolTip() {
        getChatUseCase().toolTipHelper?.dismiss()
    }

    /**
     * Passes the start-game packet to the listener, marks Unity as started and
     * switches the UI to [NewMatchmakingUiState.GameView].
     */
    override fun onGameStart(startGamePacket: String) {
        listener.joinGameTable(startGamePacket, tableId)
        listener.unityState.postValue(Event(UnityState.UnityStarted))
        listener.matchmakingState.setValue(NewMatchmakingUiState.GameView)
    }

    /**
     * When a match is active, applies the ping configuration of [model] unless the callback
     * reports full, then signals [MultiTableCallback.onTableAdded].
     */
    fun handleFindMatch(model: FindMatchModel) {
        if (hasActiveMatch()) {
            // When the callback reports full, the ping settings are left alone, but onTableAdded
            // is still signalled as long as a match is active.
            if (!callback.isFull) {
                // Falls back to the user config's ping settings when the find-match model carries
                // none.
                val config = model.pingPongConfig ?: userConfig.pingConfigModel()
                CoreLibConfig.pingInterval = config.pingInterval
                listener.updateNetworkStatus(model.disablePingCollection, model.internetStripDelay, config)
            }
            callback.onTableAdded(tableId)
        }
    }

    /**
     * Removes the user found by the audio helper from [list], passes the remaining speakers
     * to the helper and pushes them to the chat UI.
     *
     * @param list Chat users currently speaking.
     */
    fun updateAudioOutputs(list: List<ChatUserInfo>) {
        val helper = getChatUseCase().activeAudioHelper
        helper?.apply {
            val opponent = findOpponentPool(list)
            // Entries equal to the found opponent are dropped. When no opponent is found, every
            // entry is kept, and the UI event gets false.
            val speakers = list.filter { it != opponent }
            updateAnalyticsCounts(speakers)
            listener.chatCenterEvents.setValue(Event(ChatCenterUiEvent.AudioOutputUiEvent(speakers, opponent != null)))
        }
    }

    /** Clears a pending [GameExitReason.USER_EXIT]. */
    fun clearUserExit() {
        // Only USER_EXIT is cleared. GAME_COMPETED or any other recorded reason stays as it is.
        if (matchSession.gameExitReason == GameExitReason.USER_EXIT) {
            matchSession.gameExitReason = null
        }
    }

    /** Forwards free-play lobby state updates to the matchmaking UI. */
    override fun onLobbyStateUpdated(lobbyState: FreePlayLobbyState) {
        listener.matchMakingData.setValue(lobbyState)
    }

    /** Logs an analytics event reported through [FreePlayHandler]. */
    override fun onAnalyticsEvent(analyticsModel: AnalyticsModel) {
        logAnalytics(analyticsModel)
    }

    /** Displays a popup reported through [FreePlayHandler] in the matchmaking UI. */
    override fun showPopUp(popUpModel: PopUpModel) {
        listener.popUpEvents.setValue(Event(popUpModel))
    }

    /** Cancels the in-progress [agoraJob] and clears its reference. */
    fun cancelPendingJob() {
        agoraJob?.cancel()
        // The reference is cleared, so a second call does nothing until a new job is assigned.
        agoraJob = null
    }

    /**
     * Builds and emits a quit confirmation popup. The message and button text are derived from
     * the player's stake, ticket count, and any discount coupon applied to the current match.
     */
    fun showQuitConfirmation() {
        val couponModel: BaaziCouponModel? = tableConfig.baaziCouponModel
        val popupMessage: String? = userConfig.overriddenMMBackPopupMessage
        val message: String
        var imageUrl: String? = null

        // The exit reason is recorded as soon as the popup is built, before the user answers. A
        // FinalScore packet arriving meanwhile keeps USER_EXIT, because GAME_COMPETED is only
        // written when no reason is set.
        matchSession.gameExitReason = GameExitReason.USER_EXIT

        StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseTheGame)
        var quitText = StringsHelper.getLocalizedString(StringRes.MMQuitButton, formatAmount(tableConfig.bootAmountValue))
        val quitImageUrl = QUIT_POPUP_IMAGE_URL

        // A non-empty overridden message takes priority over every stake-based text, and the
        // button becomes a plain Quit.
        if (!popupMessage.isNullOrEmpty()) {
            message = popupMessage
            quitText = StringsHelper.getLocalizedString(StringRes.Quit)
        } else if (GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS) {
            message = StringsHelper.getLocalizedString(StringRes.AreYouSureToQuit)
            quitText = StringsHelper.getLocalizedString(StringRes.Quit)
        } else {
            when {
                // Branch order matters: tickets win over a coupon, a coupon wins over a zero boot
                // amount, and a zero boot amount wins over the currency check.
                tableConfig.ticketCount > 0 -> {
                    message = StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseFreeTicket, formatAmount(tableConfig.bootAmountValue))
                }
                couponModel != null -> {
                    // When the coupon covers the whole boot amount, only the coupon is mentioned.
                    // Otherwise the remainder is shown with it: boot 10.0 and discount 4.0 give
                    // "lose 6.0 and the 4.0 coupon".
                    message = if (tableConfig.bootAmountValue == couponModel.discountAmount) {
                        StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseDiscountCoupon, formatAmount(couponModel.discountAmount))
                    } else {
                        val diff = tableConfig.bootAmountValue - couponModel.discountAmount
                        StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseAmountAndCoupon, formatAmount(diff), formatAmount(couponModel.discountAmount))
                    }
                }
                tableConfig.bootAmountValue == 0.0 -> {
                    message = StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseTheGame)
                    quitText = StringsHelper.getLocalizedString(StringRes.Quit)
                }
                tableConfig.bootAmountData.hasCurrency() -> {
                    message = StringsHelper.getLocalizedString(StringRes.YouWillLoseEntryFees, formatAmount(tableConfig.bootAmountValue))
                }
                else -> {
                    // Format with the fallback currency
                    message = StringsHelper.getLocalizedString(StringRes.YouWillLoseEntryFees, AmountHandler.formatWithFallbackCurrency(tableConfig.bootAmountValue))
                    quitText = StringsHelper.getLocalizedString(StringRes.MMQuitButton, AmountHandler.formatWithFallbackCurrency(tableConfig.bootAmountValue))
                }
            }
            // Only stake-based messages carry the quit image. The overridden and infinite-players
            // popups get a null image URL.
            imageUrl = quitImageUrl
        }

        listener.popUpEvents.setValue(Event(buildCancelPopUp(message, quitText, imageUrl)))
    }

    /**
     * Routes an incoming [EngineData] packet from the game engine to the appropriate UI/server action.
     * Handles engine-loaded, close-connection, close-table and start-free-play packets.
     * Forwards the message to the game server via [ClientManager] if not an engine-loaded packet.
     */
    fun handleEngineData(data: EngineData<GameEngineDataModel>?, message: String?) {
        data?.let {
            when (GameEngineToAndroidJsonType.fromTypeOrNone(it.type)) {
                GameEngineToAndroidJsonType.EngineLoaded -> {
                    sendEvent("game_engine_loaded",
                        mapOf("dual_socket_fix_enabled" to userConfig.isDualSocketFixEnabled.toString())
                    )
                    // Stays null when the packet has no payload.
                    gameEngineId = it.payload?.assetBundleVersion
                    // With the dual socket fix the game flow starts before the countdown
                    if (userConfig.isDualSocketFixEnabled) {
                        startGameFlow()
                        countDownExecutor.countDown()
                    } else {
                        countDownExecutor.countDown()
                        startGameFlow()
                    }
                }

                GameEngineToAndroidJsonType.CloseConnection -> {
                    notifyTableClosed()
                    endMatchSession()
                }

                GameEngineToAndroidJsonType.CloseTable -> {
                    it.payload?.let { data ->
                        if (data.isConsentedExit) {
                            matchSession.gameExitReason = GameExitReason.USER_EXIT
                        }
                    }
                    listener.finishActivityWithDeeplink(
                        it.payload?.deepLink,
                        matchSession.gameExitReason
                    )
                }

                GameEngineToAndroidJsonType.StartSendingFreePlayPackets -> {
                    freePlayController.fetchConfigAndStart()
                }

                else -> {}
            }
            // Every packet except EngineLoaded is forwarded to the game server, including
            // CloseConnection and CloseTable. The raw message is sent when present; otherwise the
            // parsed data is re-encoded with the non-global serializer.
            if (it.type != GameEngineToAndroidJsonType.EngineLoaded.type) {
                clientManager.send(message ?: Utils.selectJson(isGlobalSerializer = false, isLenient = false).encodeToString(it))
            }
        }
    }

    /**
     * Handles a speaking event for the given user id. If the current player is disabled, releases
     * the listener and returns `false`; otherwise sends the speaking users to Unity and the chat UI.
     *
     * @param i Id of the speaking user.
     * @return `true` if the event was processed; `false` if the player is disabled.
     */
    override fun userStartSpeaking(i: Int): Boolean {
        val activeHelper = getChatUseCase().activeAudioHelper
        // A disabled current player releases the listener and sends nothing to Unity or the chat
        // UI.
        if (activeHelper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        }
        if (getChatUseCase().activeAudioHelper != null) {
            // Wraps the single speaking id into a one-entry list for the chat-user lookup.
            val chatUser = getChatUsers(listOf(AudioChatVolume(i, 0xFF)))
            Utils.logLazy("AudioChatHelper") { "userStartSpeaking $i $chatUser" }
            sendMicUsersToUnity(chatUser)
            updateAudioOutputs(chatUser)
        }
        return true
    }

    /** Reports config tampering detected for [challengeId]. */
    override fun onConfigTampered(challengeId: String) {
        reportConfigTampering(challengeId)
    }

    /**
     * Returns `true` in baazi or free-play mode when the user config enables the tutorial, or the
     * table config is enabled with a positive interactive tutorial value.
     */
    fun isBaaziOrFreePlay(): Boolean {
        // The mode check applies to both tutorial conditions. Outside baazi and free-play this is
        // always false.
        return (userConfig.gameMode == GameMode.BAAZI.mode || userConfig.gameMode == GameMode.FREE_PLAY.mode)
                && (userConfig.isTutorialFromHTP || (tableConfig.isEnabled && tableConfig.interactiveTutorial > 0))
    }

    /**
     * Processes a mic button click from the game engine: applies the opponents' mute state,
     * the own mic state, or the click on the given player.
     */
    fun handleMicClickRequest(micUpdateModel: MicUpdateUnityRequestModel) {
        val activeHelper = getChatUseCase().activeAudioHelper
        if (activeHelper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return
        }
        if (getChatUseCase().activeAudioHelper != null) {
            Utils.logLazy("AudioChatHelper") { "handleMicClickRequest $micUpdateModel" }
            val muteAllOpponents = micUpdateModel.muteAllOpponents
            val muteAll = micUpdateModel.muteAll
            when {
                // Precedence is mute-all-opponents, then mute-all, then a click on one player. The
                // last case needs cydenoId, and requireValue is given the message used when it is
                // absent.
                muteAllOpponents != null -> setOpponentsMuted(muteAllOpponents)
                muteAll != null -> setMicMuted(muteAll)
                else -> joinAudioChatForPlayer(
                    micUpdateModel.cydenoId.requireValue("CydenoId not received on mic click")
                )
            }
        }
    }

    /**
     * Deserializes and routes an incoming Unity JSON payload by packet type. Handles free-play direct
     * results, game-play-end packets, final scores and assets-loaded signals; other packets go to
     * [handleEngineData].
     *
     * @param it Raw JSON message from the game engine.
     */
    fun handleGameEngineMessage(it: String?) {
        // The message is first decoded with a generic JsonObject payload only to read its type.
        // Typed decoding happens later, in the fallback branch. A null message yields null data,
        // so nothing is routed or forwarded.
        val jsonObjectData: EngineData<JsonObject>? = it?.let {
            Utils.selectJson(isGlobalSerializer = true, isLenient = false).decodeFromString<EngineData<JsonObject>>(it)
        }
        if (jsonObjectData?.type == GameEngineToAndroidJsonType.FreePlayDirectResult.type) {
            freePlayController.submitUnityScore(
                jsonObjectData.payload.requireValue("Data not received in FreePlayResult(13) packet from Game Engine",),
            )
        } else if (jsonObjectData?.type == GameEngineToAndroidJsonType.GamePlayEnd.type) {
            if (userConfig.matchMakingType.isNativeUI()) {
                // The native UI path only notifies the metadata listener, and only when cydenoId is
                // set. Nothing is sent to the game server, and the challenge id is kept.
                scope.launch {
                    tableConfig.cydenoId?.let {
                        CoreLib.gameMetaDataListener?.onGameCreated(it)
                    }
                }
            } else {
                scope.launch {
                    sendDataToGameServer(jsonObjectData, this@GameTable)
                }
                updateAudioChatState(true)
                // The challenge id is cleared right after the send coroutine is launched. The
                // coroutine works from the decoded packet, not from the session.
                matchSession.challengeId = null
            }

        } else {
            val data: EngineData<GameEngineDataModel>? = it?.let {
                Utils.selectJson(isGlobalSerializer = true, isLenient = false).decodeFromString<EngineData<GameEngineDataModel>>(it)
            }
            val currentGameMode = GameMode.fromMode(userConfig.gameMode)

            // handleEngineData runs before the assets-loaded countdown and the final-score
            // handling. Any server forwarding therefore happens first.
            handleEngineData(data, it)
            if (jsonObjectData?.type == GameEngineToAndroidJsonType.GameAssetsLoaded.type) {
                countDownExecutor.countDown()
            }
            if (data?.type == GameEngineToAndroidJsonType.FinalScore.type) {
                // An earlier exit reason, such as USER_EXIT from the quit popup or a consented
                // close, is never overwritten by GAME_COMPETED.
                if (matchSession.gameExitReason == null) {
                    matchSession.gameExitReason = GameExitReason.GAME_COMPETED
                }
                listener.unityState.setValue(
                    Event(UnityState.UnityEnded(data.payload?.scoreArray?.sumOf { score -> score } ?: 0)),
                )
                // Other game modes stop after posting UnityEnded and never switch to the result
                // view here.
                if (userConfig.matchMakingType.isNativeUI() || currentGameMode == GameMode.FREE_PLAY) {
                    trackEvent("mm_final_score_submit")
                    when (currentGameMode) {
                        // Returning here skips unmuting the listener and switching to ResultView.
                        GameMode.INFINITE_PLAYERS -> {
                            // infinite players flow stops after the score event
                            return
                        }
                        GameMode.FREE_PLAY -> {
                            // A final score without a payload is not passed to the free-play
                            // controller, but the result view is still shown.
                            data.payload?.let { freePlayController.onScoreSubmitted(it) }
                        }
                        else -> {}
                    }
                    listener.muted = false
                    listener.matchmakingState.setValue(NewMatchmakingUiState.ResultView)
                }
            }
        }
    }

    /** Resets the table to a waiting state, unloads the Unity game assets and updates the audio chat state. */
    fun resetTable2() {
        updateWaitingState(true)
        sendUnloadAssetPacket()
        updateAudioChatState(true)
    }

    /**
     * Opens the game server table: initializes the free-play controller in free-play mode, updates
     * the native UI state, then initializes chat and notifies that the table opened.
     */
    fun handleOpenGameServerTable() {
        // This uses fromModeOrThrow, while the rest of the class uses fromMode.
        if (GameMode.fromModeOrThrow(currentUserConfig().gameMode) == GameMode.FREE_PLAY) {
            initFreePlayController()
        }
        updateNativeUiState(isBaaziOrFreePlay(), tableConfig.isResumingGameFlow)
        // Chat initialisation and notifyTableOpened run in sequence inside one coroutine. The
        // table is reported open only after initialize returns, and neither runs before this
        // method returns.
        scope.launch {
            getChatUseCase().initialize(operationCallback = MicOperationCallback(this@GameTable))
            notifyTableOpened()
        }
    }

    /** Logs an analytics event for the given RT code type (game config or start game). */
    fun sendRtCodeAnalytics(rtCode: RTCode?) {
        when (rtCode) {
            RTCode.GAME_CONFIG -> logAnalytics(
                AnalyticsModel(
                    "Game_Config_Send_To_Game_Engine"
                )
            )

            RTCode.START_GAME -> logAnalytics(
                AnalyticsModel(
                    "Start_Game_Send_To_Game_Engine"
                )
            )

            else -> {}
        }
    }

}
