/*
 * Runs one game table from matchmaking through play, result and rematch, and keeps the native
 * matchmaking UI, the engine connection and chat in step. A match request goes through the
 * repository, and its response is stored in matchMakingResponse. startGameServer then connects
 * ClientManager to a fresh LocalGameServerInterface, which turns incoming server packets into
 * listener updates, result screens and rematch handling. Engine messages come in through
 * handleGameEngineMessage and handleEngineData, and both loaded signals are counted by
 * assetLoadingCountdownExecutor. tableConfig, userConfig and matchSession are shared mutable state
 * for the current match: resetMatchSession replaces matchSession, and endMatchSession stops
 * packets until a new response reopens the session. Audio and text chat run through the lazily
 * built chatUseCase, and mic changes reach the app as AudioChatEvents published on the table
 * scope.
 */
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
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.manager.RTCode
import com.cydeno.gameBloc.chat.audio.AudioChatHelper
import com.cydeno.gameBloc.model.GameBootInfo
import com.cydeno.gameBloc.model.GameConfig
import com.cydeno.gameBloc.model.MatchFoundUIConfig
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.unityResponse.UnityErrorResponse
import com.cydeno.gameBloc.utils.GameServerHelper
import com.cydeno.gameBloc.utils.getRandomAvatar
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import com.cydeno.corelib.CoreLib
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.UpdateFindMatchRequestDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.corelib.engine.models.GameBenefitTypes
import com.cydeno.corelib.engine.models.GameBenefitsModel
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.PlayButtonStateModel
import com.cydeno.corelib.engine.models.remote.RematchConfirmedData
import com.cydeno.corelib.engine.models.remote.RenewAgoraInfo
import com.cydeno.corelib.ioContext
import com.cydeno.corelib.models.PacketHackInfoRequestModel
import com.cydeno.gameBloc.model.API_RESULT_TYPE
import com.cydeno.gameBloc.model.PlayAgainResultDeclaredUIModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.ResumeDataModel
import com.cydeno.gameBloc.model.unityrequest.GameServerConnectRequest
import com.cydeno.networkmodule.ServerErrorBtnActionType
import com.cydeno.networkmodule.ServerErrorModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.decodeFromJsonElement
import com.cydeno.corelib.engine.GameEngineToAndroidJsonType
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.models.HackedPacketInfo
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.gameBloc.baazi.QUIT_POPUP_IMAGE_URL
import com.cydeno.gameBloc.chat.audio.AnalyticsDataHolder
import com.cydeno.gameBloc.chat.models.MicUpdateUnityRequestModel
import com.cydeno.gameBloc.model.newMatchMaking.BaaziCouponModel
import com.cydeno.utilitymodule.AmountHandler
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel
import com.cydeno.gameBloc.chat.models.PlayerChatUiModel
import com.cydeno.gameBloc.chat.models.PlayersPoolChatCenterUiModel
import com.cydeno.gameBloc.utils.buildUrl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import com.cydeno.corelib.engine.models.remote.ChatInfoModel
import com.cydeno.gameBloc.model.ApiResultModel
import com.cydeno.gameBloc.model.ChangeTableModel
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.corelib.engine.models.ResultDetailModel
import com.cydeno.corelib.engine.models.remote.MicState
import com.cydeno.gameBloc.model.BaaziMetaData
import com.cydeno.gameBloc.model.FindMatchRequestModel
import com.cydeno.gameBloc.model.UserPreferenceModel
import com.cydeno.gameBloc.model.UserPreferences
import com.cydeno.gameBloc.model.newMatchMaking.BottomLobbyState
import com.cydeno.corelib.defaultContext
import com.cydeno.corelib.engine.GameServerInterface
import com.cydeno.corelib.engine.models.PlayButtonStateTypes
import com.cydeno.corelib.engine.models.remote.TableSyncModel
import com.cydeno.gameBloc.baazi.LikePopUpData
import com.cydeno.gameBloc.baazi.RematchSessionData
import com.cydeno.gameBloc.chat.audio.ChannelStatus
import com.cydeno.gameBloc.model.ShowUnityPopUpModel
import com.cydeno.gameBloc.model.MelvoNorConfig
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import com.cydeno.gameBloc.utils.UNITY_POPUP
import com.cydeno.corelib.engine.models.SDKGeneratedPackets
import com.cydeno.corelib.utils.Algorithm
import com.cydeno.corelib.utils.HashingModel
import com.cydeno.gameBloc.platformcommunication.DataReceivedFromSDKMetaData
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppSyncType

/**
 * Runs a single table: every packet sent to the listener or Unity is tagged with tableId, and the
 * scope passed in carries all of the table's coroutines until clear() cancels it. tableConfig and
 * userConfig are edited in place during the match, and setTableConfig can replace tableConfig.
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

    /**
     * Non-null once a match response is accepted. onMatchResponseReceived accepts a response only
     * while this is null, so resetTable and leaveTable must clear it before the next match can
     * connect. hasActiveMatch and handleGameLoaded also read it.
     */
    var matchMakingResponse: MatchMakingResponse? = null
    /**
     * Cursor for the result list: setupNativeResultUI creates it from the result packet's roomId,
     * and fetchResultDataForNextPage advances its nextPage after each successful load.
     */
    var paginatedResult: PaginatedResultData? = null
    /**
     * Assigned only by initFreePlayController, which handleOpenGameServerTable calls in FREE_PLAY
     * mode. Any other path that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var freePlayController: FreePlayController
    /**
     * Copied from the find-match response's showTableSwitchOption (false when absent) and passed
     * on into each accepted MatchMakingResponse.
     */
    var isActive = false
    /**
     * Per-match state. resetMatchSession replaces the whole object, so the exit reason, room id,
     * rematch data and request id are all lost together. The new instance does not get the
     * tableConfig.sessionConfig copy that init makes.
     */
    private var matchSession = MatchSessionData()

    // Fires once both the assets and the game engine have reported loaded
    var assetLoadingCountdownExecutor = CountDownExecutor(2) {
        // countDown is called once on EngineLoaded in handleEngineData and once on
        // GameAssetsLoaded in handleGameEngineMessage. The native GameResult branch swaps in a
        // fresh executor, so the next match again waits for both signals.
        giveAssetAndEngineLoadedCallback()
    }

    /**
     * Holds the game server connection for this table. startGameServer connects it, inRoom tells
     * whether a room is joined, and handleServerExit and updateClientState leave it.
     */
    private val clientManager = ClientManager(scope)
    /**
     * Set by applyFindMatchUpdate and sent as gameEngineMeta on the next findMatch request.
     */
    private var gameStateJson: JsonObject? = null
    /**
     * Filled from the EngineLoaded packet's assetBundleVersion. It is passed to both
     * clientManager.connect and the find-match request, and stays null until the engine reports
     * in.
     */
    private var gameEngineId: String? = null
    /**
     * The server instance that currently receives game data. createLocalGameServer pauses the old
     * one before replacing it, so late packets for an earlier match are ignored.
     */
    var localGameServer: LocalGameServerInterface? = null
    /**
     * Holds either the boot-deduct wait or the start-game-packet delay, whichever was launched
     * last. cancelJob cancels it but keeps the reference.
     */
    var activeJob: Job? = null
    private var timerJob: Job? = null
    /**
     * restartMatchMaking reads agoraJob?.isActive as its rematch-pending flag. cancelPendingJob
     * cancels and clears it, and the native GameResult branch cancels it.
     */
    var agoraJob: Job? = null
    /**
     * Gets logAnalytics so the result and rematch events it logs carry the same table parameters
     * as the other events here.
     */
    private val resultGeneratorUserCase = ResultGeneratorUserCase(scope, ::logAnalytics)
    /**
     * The offer waiting to be shown or applied. Offer packets replace it, showPendingOffer
     * consumes it by setting it to null, and resetTable copies it into tableConfig for the next
     * match.
     */
    var ticketCoupon: TicketCouponModel?

    init {
        // With no coupon on the table config, the code and discount are null, but ticketCount is
        // always copied.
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

    /**
     * Chooses buttons and actions from the exit code. NotEnoughPlayers gets Quit on the left, the
     * model's buttonText on the right, FindMatch as the success action and a negative haptic.
     * UnityExit gets Quit and Cancel, with Dismiss as the success action. DisconnectServer and
     * BootDeductFailed show only the model's button text on the left. A non-empty deepLink
     * overrides every code-based success action.
     */
    private fun showTableExitNativePopUP(exitModel: ExitTableData) {
        val leftButtonText: String? = when (exitModel.exitCode) {
            ExitPopUpTypes.NotEnoughPlayers.code,
            ExitPopUpTypes.SuspiciousActivity.code,
            ExitPopUpTypes.PacketTemperingDetected.code,
            ExitPopUpTypes.UnityExit.code -> StringsHelper.getLocalizedString(StringRes.Quit)
            ExitPopUpTypes.DisconnectServer.code,
            ExitPopUpTypes.BootDeductFailed.code -> exitModel.buttonText
            else -> null
        }
        val rightButtonText: String? = when (exitModel.exitCode) {
            ExitPopUpTypes.SuspiciousActivity.code,
            ExitPopUpTypes.DisconnectServer.code,
            ExitPopUpTypes.BootDeductFailed.code,
            ExitPopUpTypes.PacketTemperingDetected.code -> null
            ExitPopUpTypes.UnityExit.code -> StringsHelper.getLocalizedString(StringRes.Cancel)
            else -> exitModel.buttonText
        }
        // The left button gets an Exit action only for codes ExitPopUpTypes recognises; any other
        // code leaves it without an action.
        val action1 = if (ExitPopUpTypes.hasCode(exitModel.exitCode)) PopUPEvents.Exit() else null
        val action2 = if (exitModel.deepLink.isNotEmpty()) {
            PopUPEvents.DeepLinkHolder(exitModel.deepLink)
        } else if (exitModel.exitCode == ExitPopUpTypes.NotEnoughPlayers.code) {
            PopUPEvents.FindMatch()
        } else if (exitModel.exitCode == ExitPopUpTypes.UnityExit.code) {
            PopUPEvents.Dismiss()
        } else {
            PopUPEvents.Exit()
        }

        // Only the NotEnoughPlayers exit gets a haptic; every other code passes null.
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

    /**
     * Wraps a name and an optional string map into an AnalyticsModel. A null map gives null
     * parameters. The event then goes through logAnalytics and sendMatchAnalytics, which add the
     * boot, currency and match parameters.
     */
    private fun logAnalyticsEvent(name: String, params: Map<String, String>? = null) {
        logAnalytics(
            model = AnalyticsModel(
                eventName = name,
                parameters = params?.map { AnalyticsModel.AnalyticsParams(it.key, it.value) }
            )
        )
    }

    /**
     * A disabled current player releases the listener and returns false, and so does a missing
     * audio helper. Otherwise every mic is toggled through the helper and the result goes out with
     * chatState true. isOn = true maps to MicStatus.MUTE and false to UNMUTE.
     */
    override fun toggleMic(isOn: Boolean): Boolean {
        val helper = chatUseCase.activeAudioHelper
        if (helper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        } else {
           val audioHelper = chatUseCase.activeAudioHelper ?: return false
            val operationType = if (isOn) MicStatus.MUTE else MicStatus.UNMUTE
            if (audioHelper.isAllMuted() && operationType == MicStatus.UNMUTE) {
                // Rejoin the audio chat when unmuting while all mics are muted
                fireAudioChatEvent(AudioChatEvents.Join(audioHelper.getChatConnectionModel()))
            }
            // toggleAllMicsAndNotify gives the new mic operation, which sendMicUpdateEvent splits
            // into local and remote events.
            val operation = audioHelper.toggleAllMicsAndNotify(operationType)
            sendMicUpdateEvent(operation, true)
            return true
        }
    }

    /**
     * Does nothing when chatUseCase has no tooltip data.
     */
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
        // freeTicketApplicable is true only for a positive ticketCount, and maxPlayers uses the
        // config count, with 0 read as 4. requireValue gets the message used when the icon URL is
        // absent. The country flag is kept only when showPlayerCountryFlag is set.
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



    /**
     * Does nothing without an audio helper. After the one player's state changes, the helper's
     * whole mic operation is resent, not just that player's entry.
     */
    override fun updateChatUserMic(playerChatId: Int, micOn: Boolean) {
        chatUseCase.activeAudioHelper?.let { helper ->
            helper.updateMicStateFor(playerChatId, micOn)
            sendMicUpdateEvent(helper.getMicOperation(), true)
        }
    }
    /**
     * Only the native matchmaking UI shows server popups; in other modes the model is dropped.
     * Each button's action comes from PopUPEvents.fromButtonType, so a missing button gives
     * whatever that mapping returns for null.
     */
    fun showServerPopup(popupModel: ServerPopupModel) {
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

    /**
     * Lets ChatUseCase tell the UI to hide the audio tooltip when the tooltip closes itself.
     */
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


    /**
     * Runs only while an audio helper exists. The volume entries become speaking users, which go
     * to Unity for the in-game indicators and then to the chat UI.
     */
    override fun onAudioVolumeChange(volumes: List<AudioChatVolume>) {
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
     * Null when the table has no coupon. Example: a boot of 50 with a discount of 10 gives
     * afterDiscountAmount 40.
     */
    fun buildCouponModel(): MatchMakingCouponModel? {
        return tableConfig.baaziCouponModel?.let { couponModel ->
            MatchMakingCouponModel(
                couponCode = couponModel.couponCode,
                afterDiscountAmount = tableConfig.bootAmountValue - couponModel.discountAmount
            )
        }
    }

    /**
     * Leaves the room as not intentional and records SERVER_EXIT, so a later finish reports that
     * reason. The pending boot-deduct or start-game job is cancelled.
     */
    fun handleServerExit() {
        clientManager.leave(intentional = false)
        matchSession.gameExitReason = GameExitReason.SERVER_EXIT
        cancelJob()
    }

    fun resetFreePlayAndFetch(showPlayActionNudge: Boolean) {
        freePlayController.resetAndFetch(showPlayActionNudge)
    }

    /**
     * An explicit count wins, then the table config, where 0 falls back to 4. Examples: (3, config
     * 6) gives 3, (null, config 6) gives 6, and (null, config 0) gives 4.
     */
    fun getMaxPlayerCount(
        playerCount: Int? = null
    ): Int {
        return playerCount ?:
        if (tableConfig.maxPlayerCount == 0) {
            4
        } else {
            tableConfig.maxPlayerCount
        }
    }

    /**
     * Does nothing while a user-initiated rematch is pending. If the match response came before
     * the engine finished loading, the connection is started here instead.
     */
    fun handleGameLoaded() {
        if(matchSession.rematchSessionData?.rematchInitiatedByUser == true) {
            return
        }
        if (matchMakingResponse != null) {
            logAnalyticsEvent("Start_Gse_GE_Loaded_MM_Response_Present")
            onMatchMakingResponse()
        }
        // The native UI then either shows the resume view or switches to the mode's matchmaking
        // state, plays any pending offer and shows the audio tooltip.
        if(userConfig.matchMakingType.isNativeUI) { //  native flow
            if(tableConfig.resumingGameFlow) {
                // Republishing an unchanged resume state is avoided, so observers are not
                // triggered twice.
                if (listener.getMatchmakingState().value != NewMatchmakingUiState.ResumeView) {
                    listener.getMatchmakingState().updateValue(NewMatchmakingUiState.ResumeView)
                }
            } else {
                updateMatchmakingState(false)
                showPendingOffer()
                showAudioToolTip()
            }
        }
    }
    fun giveAssetAndEngineLoadedCallback(){
        listener.getUnityState().updateValue(Event(UnityState.UnityLoaded))
    }


    /**
     * sendGameData and sendGameStart both pass the string unchanged to listener.sendGameData.
     */
    override fun sendGameData(data: String) {
        listener.sendGameData(data)
    }

    override fun sendGameStart(data: String) {
        listener.sendGameData(data)
    }

    override fun updateLobbyState(state: FreePlayLobbyState) {
        listener.getMatchMakingData().updateValue(state)
    }

    /**
     * The animation flag is not used; the result and the next-match state are pushed as two
     * separate updates.
     */
    override fun updateResult(animation: Boolean, result: BaseResultDataModel, nextMatchState: NextMatchState) {
        listener.getMatchMakingData().updateValue(result)
        listener.getNextMatchState().updateValue(nextMatchState)
    }

    /** Displays a popup reported through [FreePlayHandler] in the matchmaking UI. */
    override fun showPopUp(popUpModel: PopUpModel) {
        listener.getPopUpEvents().publishValue(Event(popUpModel))
    }

    /**
     * Forwards an analytics event generated by the unity app for logging.
     */
    override fun logAnalytics(model: AnalyticsModel) {
        sendMatchAnalytics(model)
    }

    /**
     * The config_response_id parameter is added only when an id is present; otherwise the event is
     * logged with no parameters.
     */
    override fun onConfigVerificationFailed(configResponseId: String?) {
        logAnalyticsEvent(
            "Free_Play_Config_Verification_Failed",
            configResponseId?.let { mapOf("config_response_id" to it) }
        )
    }

    /**
     * Gives the fixed highlight colour only when player status is shown, and null otherwise. The
     * lobby, finding-players and result builders all share it.
     */
    private fun getHighlightColor() = if (userConfig.showPlayerStatus) {
        "#2dc742"
    } else null

    /**
     * Publishes from a coroutine on the table scope, so delivery happens after the caller returns.
     * After clear() cancels the scope, events are no longer delivered.
     */
    fun fireAudioChatEvent(event: AudioChatEvents) {
        scope.launch {
            listener.getAudioChatEvents().publishValue(Event(event))
        }
    }

    /**
     * The current player's entry goes out as a local mic update, the others as remote ones; a pool
     * operation updates every remote user at once.
     */
    private fun sendMicUpdateEvent(operation: MicOperation, chatState: Boolean) {
        // Only a player the helper recognises as the current one goes out as a local update. With
        // no helper, no player matches, so every entry becomes a remote update.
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

    /**
     * Gives an empty list when no audio helper is active.
     */
    private fun getChatUsers(activeSpeakers: List<AudioChatVolume>): List<ChatUserInfo> {
        return chatUseCase.activeAudioHelper?.getSpeakingPlayers(activeSpeakers).orEmpty()
    }

    /**
     * Nothing is sent without an audio helper or with no users. Each user becomes an
     * AudioTrackInfo holding only its cydenoId, wrapped as a HANDLE_MIC_CLICK packet tagged with
     * tableId. The reply scene and method come from UnityRequestType.
     */
    fun sendMicUsersToUnity(users: List<ChatUserInfo>){
        chatUseCase.activeAudioHelper ?: return
        val userInfo = mutableListOf<AudioTrackInfo>()
        users.forEach {
            userInfo.add(AudioTrackInfo(cydenoId = it.cydenoId))
        }
        if(userInfo.isNotEmpty()){
            val communicationModel = CommunicationModel(
                type = UnityRequestType.HANDLE_MIC_CLICK.type, data = UnityAudioDataUpdateModel(
                    audioTrack = userInfo
                )
            )
            val requestType = UnityRequestType.requireByType(communicationModel.type)
            communicationModel.gameTableId = tableId
            listener.sendToUnity(
                requestType.replySceneName,
                requestType.replyMethodName,
                Utils.selectJson(true, true).encodeToString(
                    communicationModel
                )
            )
        }
    }

    /**
     * Removes the user found by the audio helper from [list], passes the remaining speakers
     * to the helper and pushes them to the chat UI.
     *
     * @param list Chat users currently speaking.
     */
    fun updateAudioOutputs(list: List<ChatUserInfo>) {
        val helper = chatUseCase.activeAudioHelper
        helper?.apply {
            // Whatever findOpponentPool returns is treated as the opponent entry, removed from the
            // speakers, and reported to the UI only as a boolean.
            val opponent = findOpponentPool(list)
            val speakers = list.filter { it != opponent }
            updateAnalyticsCounts(speakers)
            listener.getChatCenterEvents().publishValue(Event(ChatCenterUiEvent.AudioOutputUiEvent(speakers, opponent != null)))
        }
    }

    /**
     * Leaves activeJob in place after cancelling it, so activeJob?.isActive reads false
     * afterwards.
     */
    fun cancelJob() {
        activeJob?.cancel()
    }

    /**
     * Connects to the game server room the stored matchmaking response names, as the response's
     * arrival does (startGameServer: the room gets the table's game server, which takes its packets),
     * unless the table is in that room already.
     */
    private fun onMatchMakingResponse() {
        // If the table is already in a room, the stored response is not reconnected; with no
        // stored response nothing happens.
        if (!clientManager.inRoom) startGameServer(matchMakingResponse ?: return)
    }

    /**
     * Publishes the listener's state for the current game mode. With isInPool it always
     * republishes; otherwise only when the state has changed.
     */
    private fun updateMatchmakingState(isInPool: Boolean) {
        val state = listener.getMatchmakingUiStateAt(userConfig.gameMode)
        if (isInPool || listener.getMatchmakingState().value != state) {
            listener.getMatchmakingState().publishValue(state)
        }
    }

    /**
     * The listener builds the offer from the current coupon and boot amount. Clearing ticketCoupon
     * afterwards means the offer animation plays once per coupon.
     */
    private fun showPendingOffer() {
        val offer = listener.getLobbyOffer(ticketCoupon, tableConfig.bootAmountValue)
        offer?.let { listener.getLobbyEvents().publishValue(Event(LobbyEvent.ShowOfferAnimation(it))) }
        ticketCoupon = null
    }

    /**
     * A disabled player releases the listener and returns false. Analytics are recorded only when
     * updateHelper is set, and the status always reaches chatUseCase.
     */
    fun setMicMuted(mute: Boolean, updateHelper: Boolean): Boolean {
        if (chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        }
        val status = if (mute) MicStatus.MUTE else MicStatus.UNMUTE
        if (updateHelper) chatUseCase.activeAudioHelper?.trackMicToggleAnalytics(status)
        chatUseCase.setMicStatus(status)
        return true
    }

    /**
     * Analytics are recorded only when muted is true. The status goes through mapIfDisabled with
     * the current player's disabled flag before chatUseCase stores it.
     */
    fun setMicStatus(muted: Boolean) {
        val status = if (muted) MicStatus.UNMUTE else MicStatus.MUTE
        if (muted) chatUseCase.activeAudioHelper?.trackMicToggleAnalytics(status)
        chatUseCase.setMicStatus(status.mapIfDisabled(chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled() == true))
    }

    /**
     * Prepares the next findMatch request: the metadata becomes gameEngineMeta and roomId is sent
     * once. shortCode and formatId change only when present, but the resume flag is always copied.
     */
    private fun applyFindMatchUpdate(model: UpdateFindMatchRequestDataModel) {
        gameStateJson = model.gameMetaData
        matchSession.roomId = model.roomId
        userConfig.gameType = model.gameId
        tableConfig.apply {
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
     * i is the number of opponents and i1 the index. One opponent gives the single Opponent label.
     * With three opponents, indexes 0 to 2 become numbered labels 1 to 3.
     */
    private fun getOpponentLabel(i: Int, i1: Int) =
        if (i == 1) StringsHelper.getLocalizedString(StringRes.Opponent, i1)
        else StringsHelper.getLocalizedString(StringRes.OpponentNumber, i1 + 1)

    fun setExitReason(gameExitReason: GameExitReason){
        matchSession.gameExitReason = gameExitReason
    }

    /**
     * Logs every code locally except InternetStatus packets.
     */
    private fun printLogToServer(code: RTCode, integer: Int?){
        val inputType: GameEngineJsonType? = GameEngineJsonType.findByType(integer)
        if (inputType != GameEngineJsonType.InternetStatus) {
            Utils.logLazy("GameTable") {
                "code=$code, type=$inputType"
            }
        }
    }

    /**
     * GameStart and TableExit each trigger one CoreLib.gameMetaDataListener call, made only when
     * cydenoId is set. GameLevelConfig reports the challenge id from gameInfo.extraData and posts
     * it to tableParams. Every other type is ignored.
     */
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
                val challenge = data.gameInfo?.extraData?.also { challengeId ->
                    scope.launch {
                        tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onGameScoreUpdated(challengeId, it) }
                        listener.tableParams.updateValue(mapOf("challengeId" to challengeId))
                    }
                }
                // Stored at once, while the listener calls run later. A packet without extraData
                // sets challengeId to null, wiping any earlier value.
                matchSession.challengeId = challenge
            }
            else -> {
            }
        }
    }

    /**
     * Builds a popup with a single Okay button that exits; a null response gives an empty reason
     * and null title and code.
     */
    private fun createExitPopUp(response: UnityErrorResponse?): PopUpModel {
        return PopUpModel(
            title = response?.title,
            reason = response?.message.orEmpty(),
            successButtonText = StringsHelper.getLocalizedString(StringRes.Okay),
            successPopUPEvents = PopUPEvents.Exit(),
            errorCode = response?.errorCode
        )
    }

    private fun resetMatchSession() { matchSession = MatchSessionData() }

    var matchMakingJob: Job? = null

    var gameServerJob: Job? = null

    /**
     * Publishing a model with both fields null clears any play-again result the UI still shows.
     */
    fun publishPlayAgainResult(){
        listener.playAgainResult.publishValue(PlayAgainResultDeclaredUIModel(
            null  ,null))
    }

    /**
     * The session is reset first, so the room id, exit reason and rematch data of the previous
     * match are dropped. lobbyCode, taken from privateLobbyInfo, later decides in findMatch
     * whether this player is host.
     */
    fun applyMatchSessionData(model: FindMatchModel) {
        resetMatchSession()
        matchSession.apply {
            isShowUnityNudge = model.showUnityNudge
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

    /**
     * Adopts the cydenoId the server assigns for the rematch, along with its nudge flag.
     */
    fun applyRematchConfirmed(data: RematchConfirmedData) {
        tableConfig.apply {
            cydenoId = data.cydenoId
            matchSession.isShowUnityNudge = data.showUnityNudge
        }
    }

    /**
     * Rejoins, or only resends mic state when all mics are muted, with the current audio helper;
     * nothing happens without one.
     */
    fun resetAudioChat() {
        chatUseCase.activeAudioHelper?.let { joinAudioChat(it, false) }
    }

    /**
     * Sends nothing until chatUseCase knows a mic status.
     */
    fun sendLocalMicStatus() {
            chatUseCase.micStatus?.let {
            fireAudioChatEvent(AudioChatEvents.UpdateLocalUserMic(it, askForMicPermission = false , educateUserToGrantPermission = false))
        }
    }

    fun setGameMode(gameMode: GameMode) {
        userConfig.gameMode = gameMode.mode
    }

    fun updatePrizes(prizeList: List<Prizes>){
        listener.prizes.publishValue(prizeList)
    }

    fun sendConfig(config: String) {
        listener.joinGameTable(config, tableId)
    }

    /**
     * Each call uses up one interactive tutorial run. isBaaziOrFreePlay needs a positive count, so
     * a value of 1 still qualifies and turns it off after this call.
     */
    fun decrementConfigCount(){
        currentTableConfig().apply {
            interactiveTutorial -= 1
        }

    }

    /**
     * Adds a Screen parameter (GAME, RESULT, or LOBBY for any other state) by replacing
     * model.parameters on the caller's model, then logs it.
     */
    fun logScreenAnalytics(model: AnalyticsModel) {
        val _currentScreen = when(listener.getMatchmakingState().value) {
            NewMatchmakingUiState.GameView -> "GAME"
            NewMatchmakingUiState.ResultView -> "RESULT"
            else -> "LOBBY"
        }
        val updatedParams = mutableListOf<AnalyticsModel.AnalyticsParams>().apply {
            addAll(model.parameters ?: emptyList())
            add(
                AnalyticsModel.AnalyticsParams("Screen",_currentScreen)
            )
        }.toList()

        model.parameters = updatedParams
        logAnalytics(model)
    }

    /**
     * The state follows the data's type. The data itself and a GameResultDeclared(true) Unity
     * event are always published, even when data is null or of another type.
     */
    fun updateMatchmakingState(data: MatchMakingData?) {
       when(data){
           is BaseResultDataModel -> {
               listener.getMatchmakingState().publishValue(NewMatchmakingUiState.ResultView)
           }
            is LobbyDataModel -> {
                // The lobby view gets a flag for the INFINITE_PLAYERS mode.
                listener.getMatchmakingState().publishValue(NewMatchmakingUiState.LobbyView(GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS))
            }
           is ResumeDataModel -> {
               listener.getMatchmakingState().publishValue(NewMatchmakingUiState.ResumeView)
           }
           is FreePlayLobbyState -> {
               listener.getMatchmakingState().publishValue(NewMatchmakingUiState.FreePlayLobbyView)
           }
           else -> {
           }
       }
        listener.getMatchMakingData().publishValue(data)
        listener.getUnityState().publishValue(Event(UnityState.GameResultDeclared(true)))
    }

    /**
     * The coupon is cleared first, so a null model or a non-offer benefit leaves no coupon. An
     * offer's ticket count and coupon details are decoded from the model's JSON data.
     */
    fun parseOfferData(model: GameBenefitsModel?){
        ticketCoupon = null
        model?: return
        when (model.type){
            GameBenefitTypes.OfferData -> {
                val data = model.data ?: return
                val response = com.cydeno.utilitymodule.Utils.gameSDKJson.decodeFromJsonElement<OfferDataPacketModel>(data)
                ticketCoupon = TicketCouponModel(ticketCount = response.ticketCount, couponCode = response.couponDetails?.couponCode, discountAmount = response.couponDetails?.discountAmount)
            }
            else -> { return }
        }
    }

    fun uploadHackData(hackInfo: PacketHackInfoRequestModel) {
        // The upload runs on the table scope, so cancelling the scope stops it.
        scope.launch {
            repository.uploadHackData(hackInfo)
        }
    }

    /**
     * Sends audio chat analytics event with speaking count data.
     *
     * @param holder The analytics data holder.
     */
    fun sendAudioChatAnalytics(holder: AnalyticsDataHolder) {
        val eventName = "Audio_Chat_Usage_Analytics"
        logAnalyticsEvent(eventName, mapOf(
            "User_Speaking_Count" to holder.userSpeakingCount.toString(),
            "Opponent_Muted_Speaking_Count" to holder.opponentMuteSpeakingCount.toString(),
            "Opponent_Unmuted_Speaking_Count" to holder.opponentUnMuteSpeakingCount.toString(),
            "Audio_Callback_Interval" to holder.callbackInterval.toString(),
            "Opponent_Count" to holder.opponentCount.toString()
        ))
    }

    /** Dismisses the audio chat tooltip. */
    fun hideAudioToolTip() {
        chatUseCase.toolTipHelper?.dismiss()
    }

    /**
     * Passes the start-game packet to the listener, marks Unity as started and
     * switches the UI to [NewMatchmakingUiState.GameView].
     */
    fun onGameStart(startGamePacket: String) {
        listener.joinGameTable(startGamePacket, tableId)
        listener.getUnityState().updateValue(Event(UnityState.UnityStarted))
        listener.getMatchmakingState().publishValue(NewMatchmakingUiState.GameView)
    }

    /**
     * When a match is active, applies the ping configuration of [model] unless the callback
     * reports full, then signals [MultiTableCallback.onTableAdded].
     */
    fun handleFindMatch(model: FindMatchModel) {
        // Does nothing unless hasActiveMatch holds. Ping settings are applied only while the
        // callback has room, but onTableAdded is signalled whenever there is an active match.
        if (hasActiveMatch()) {
            if (!callback.isFull) {
                // The response's ping settings override the user config's.
                val config = model.pingPongConfig ?: userConfig.pingConfigModel
                CoreLibConfig.setPingInterval(config.pingInterval)
                listener.updateNetworkStatus(model.disablePingCollection, model.internetStripDelay, config)
            }
            callback.onTableAdded(tableId)
        }
    }

    /** Clears a pending [GameExitReason.USER_EXIT]. */
    fun clearUserExit() {
        if (matchSession.gameExitReason == GameExitReason.USER_EXIT) {
            matchSession.gameExitReason = null
        }
    }

    /** Forwards free-play lobby state updates to the matchmaking UI. */
    fun onLobbyStateUpdated(lobbyState: FreePlayLobbyState) {
        listener.getMatchMakingData().publishValue(lobbyState)
    }

    /** Logs an analytics event reported through [FreePlayHandler]. */
    fun onAnalyticsEvent(analyticsModel: AnalyticsModel) {
        logAnalytics(analyticsModel)
    }

    /** Cancels the in-progress [agoraJob] and clears its reference. */
    fun cancelPendingJob() {
        agoraJob?.cancel()
        agoraJob = null
    }

    /**
     * Handles a speaking event for the given user id. If the current player is disabled, releases
     * the listener and returns `false`; otherwise sends the speaking users to Unity and the chat UI.
     *
     * @param i Id of the speaking user.
     * @return `true` if the event was processed; `false` if the player is disabled.
     */
    fun userStartSpeaking(i: Int): Boolean {
        // A disabled current player releases the listener, as in the other mic handlers.
        val activeHelper = chatUseCase.activeAudioHelper
        if (activeHelper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        }
        if (chatUseCase.activeAudioHelper != null) {
            // A single full-volume entry for this id is built, so the same speaking path as
            // onAudioVolumeChange is reused.
            val chatUser = getChatUsers(listOf(AudioChatVolume(i, 0xFF)))
            Utils.logLazy("AudioChatHelper") { "userStartSpeaking $i $chatUser" }
            sendMicUsersToUnity(chatUser)
            updateAudioOutputs(chatUser)
        }
        return true
    }

    /**
     * Returns `true` in baazi or free-play mode when the user config enables the tutorial, or the
     * table config is enabled with a positive interactive tutorial value.
     */
    fun isBaaziOrFreePlay(): Boolean {
        // Example: BAAZI mode, tutorialFromHTP false, table enabled and interactiveTutorial 1
        // gives true. The same state with interactiveTutorial 0 gives false.
        return (userConfig.gameMode == GameMode.BAAZI.mode || userConfig.gameMode == GameMode.FREE_PLAY.mode)
                && (userConfig.tutorialFromHTP || (tableConfig.isEnabled && tableConfig.interactiveTutorial > 0))
    }

    /** Logs an analytics event for the given RT code type (game config or start game). */
    fun sendRtCodeAnalytics(rtCode: RTCode?) {
        when (rtCode) {
            RTCode.GameConfig -> logAnalytics(
                AnalyticsModel(
                    "Game_Config_Send_To_Game_Engine"
                )
            )

            RTCode.StartGame -> logAnalytics(
                AnalyticsModel(
                    "Start_Game_Send_To_Game_Engine"
                )
            )

            else -> {}
        }
    }

    /**
     * isRematchEnabled is set from userConfig.triggerPingPong when startGameServer stamps the
     * response. So this holds only after a connection attempt in a configuration with that flag.
     */
    fun hasActiveMatch(): Boolean {
        return matchMakingResponse != null && matchMakingResponse?.isRematchEnabled == true
    }

    /**
     * Five is added to maxTimeForMatchMaking on the caller's model itself, so 30 becomes 35 in the
     * packet. handleFindMatch, which runs next in applyFindMatchResponse, sees the raised value
     * too.
     */
    fun notifyFindMatch(findMatchResponse: FindMatchModel) {
        val findMatchRt = CommunicationModel(
            UnityRequestType.FIND_MATCH.type,
            findMatchResponse,
            API_RESULT_TYPE.SUCCESS.type
        )
        findMatchRt.data!!.maxTimeForMatchMaking += 5
        val requestType = UnityRequestType.requireByType(findMatchRt.type)

        findMatchRt.gameTableId = tableId
        val json = Utils.getJson(false, false)
        listener.sendToUnity(
            requestType.replySceneName,
            requestType.replyMethodName,
            json.encodeToString(findMatchRt)
        )
    }

    /**
     * The result view is switched to only when asked, but the result data and next-match state are
     * always published.
     */
    fun onResultReady(
        showResultView: Boolean,
        resultData: BaseResultDataModel,
        nextMatchState: NextMatchState,
    ) {
        if (showResultView) {
            listener.getMatchmakingState().publishValue(NewMatchmakingUiState.ResultView)
        }
        listener.getMatchMakingData().publishValue(resultData)
        listener.getNextMatchState().publishValue(nextMatchState)
    }

    /**
     * Copies the incoming parameters, so the caller's model is not changed. A non-primary currency
     * adds Boot_Amount_Value, and six table and match parameters always follow. Example: a
     * secondary-currency boot of 20 gives both Boot_Amount_Value and Boot_Amount as "20.0".
     */
    fun sendMatchAnalytics(analyticsModel: AnalyticsModel) {
        val name = analyticsModel.eventName
        val existingParams = analyticsModel.parameters?.toMutableList() ?: mutableListOf()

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

    /**
     * Published on ioContext from the table scope; leaveAndRemove picks LeaveAndRemove over Leave.
     */
    fun sendLeaveChatEvent(leaveAndRemove: Boolean) {

        scope.launch(ioContext) {
            listener.getAudioChatEvents().updateValue(
                Event(
                    if (leaveAndRemove) AudioChatEvents.LeaveAndRemove else AudioChatEvents.Leave
                )
            )
        }
    }

    /**
     * The listener notice uses GlobalScope so the scope cancellation on the next line cannot stop
     * it. Once the table scope is cancelled, later launches on it never run.
     */
    fun clear() {
        GlobalScope.launch(ioContext) {
            tableConfig.cydenoId?.let {
                CoreLib.gameMetaDataListener?.onGameMessage(it)
            }
        }
        scope.cancel()
    }

    fun notifyRematchEnabled() {
        // Signals the callback only when hasActiveMatch holds.
        if (hasActiveMatch()) {
            callback.onRematchEnabled(tableId)
        }
    }

    /**
     * Applies a table change, drops the current game server connection and connects again.
     */
    fun onChangeTable(data: ChangeTableModel) {
        // The config changes first, so the reopened table starts with the new game and boot data.
        applyChangeTableData(data)
        disconnectFromGameServer()
        handleOpenGameServerTable()
    }

    /**
     * Tells the engine to unload its Unity assets.
     */
    fun sendAssetUnload() {
        // Sent straight to the listener, without going through the game server.
        val data = GameData(type = GameEngineJsonType.UnityAssetUnload.type)
        val json = Utils.getJson(false, false)
        listener.sendGameData(json.encodeToString(data))
    }

    /**
     * Reports to the listener whether a game is running, based on the engine event type.
     */
    private fun updateGameInProgress(type: GameEngineJsonType) {
        // GameStart counts as in game and hides the audio tooltip. TableExit, FinalScoreSubmit and
        // GameResult count as out of game, and other types leave the flag unchanged.
        val isInGame = when (type) {
            GameEngineJsonType.GameStart -> {
                chatUseCase.toolTipHelper?.dismiss()
                true
            }

            GameEngineJsonType.TableExit,
            GameEngineJsonType.FinalScoreSubmit,
            GameEngineJsonType.GameResult -> false

            else -> null
        }
        if (isInGame != null) {
            listener.setGameInProgress(isInGame)
        }
    }

    /**
     * Stores the ticket coupon of the offer packet; a `null` packet keeps the current one.
     */
    private fun setCouponData(data: OfferDataPacketModel?) {
        data ?: return
        ticketCoupon = TicketCouponModel(
            ticketCount = data.ticketCount,
            couponCode = data.couponDetails?.couponCode,
            discountAmount = data.couponDetails?.discountAmount
        )
    }

    /**
     * Sets the initial lobby state unless the lobby already shows it.
     */
    private fun setInitialState() {
        // Avoids republishing when the lobby already shows the initial state, so observers do not
        // rebuild the view.
        val state = listener.getMatchMakingData().value
        if (state is LobbyDataModel && state.lobbyState is MatchMakingState.InitialState) return
        listener.getMatchMakingData().publishValue(
            buildLobbyDataModel(MatchMakingState.InitialState(bottomLobbyState = getDefaultLobbyState()))
        )
    }

    /**
     * Applies the next game's init data and its offer packet.
     */
    private fun onNextGameInit(data: NextGameInitData?, offerData: OfferDataPacketModel?) {
        // The next game's config is applied before its offer is stored.
        applyNextGameInit(data)
        setCouponData(offerData)
    }

    /**
     * Loads the next page of previous results for this table using the current
     * [paginatedResult] cursor, maps them to [ApiResultModel], and publishes the
     * appropriate [PaginationLoadingState] to the listener's pagination LiveData.
     *
     * No-op if no cursor is available or the cursor has a sentinel next page.
     */
    fun fetchResultDataForNextPage() {
        val currentResult = paginatedResult ?: return
        // A next page of -1 marks a cursor with nothing left to load, so no request is made.
        if (currentResult.nextPage == -1) return
        scope.launch {
            listener.getPaginationState().updateValue(Event(PaginationLoadingState.Progress))
            // A missing result userId becomes "" for the audio state lookup. The opponent flag compares
            // against the raw value, so with a null cydenoId every result whose userId is non-null
            // is flagged as an opponent.
            val response = repository.getResultData(
                currentResult.nextPage,
                currentResult.roomId
            )
            // Every failure variant publishes Reload and leaves the cursor unchanged, so a retry
            // asks for the same page again.
            when (response) {
                is ResultWrapper.OnSuccess -> {
                    val data = response.data
                    val results = data.list.map { result ->
                        result.audioState = getChatUseCase().activeAudioHelper?.getMicStatusByCydenoId(result.userId.orEmpty())
                        result.withOpponentFlag(result.userId != tableConfig.cydenoId)
                    }
                    // The server's nextPage becomes the cursor, and -1 stops further loading.
                    currentResult.nextPage = data.nextPage
                    listener.getPaginationState().updateValue(
                        Event(
                            PaginationLoadingState.Success(
                                results
                            )
                        )
                    )
                }

                is ResultWrapper.CancellationError -> {
                    listener.getPaginationState().updateValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnNetworkError -> {
                    listener.getPaginationState().updateValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    listener.getPaginationState().updateValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnServerErrorModel -> {
                    listener.getPaginationState().updateValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the computing skill state.
     */
    private fun setComputingSkillState() {
        val state = listener.getMatchMakingData().value
        if (state is LobbyDataModel && state.lobbyState is MatchMakingState.ComputingSkillState) return
        listener.getMatchMakingData().publishValue(
            buildLobbyDataModel(MatchMakingState.ComputingSkillState(getDefaultLobbyState()))
        )
    }

    /**
     * Copies the game and table data of a table change into the user and table configs.
     *
     * @param changeTableData the requested table change.
     */
    private fun applyChangeTableData(changeTableData: ChangeTableModel) {
        // Missing game or table data falls back to 0, an empty string, false, or a
        // primary-currency boot of 0.0.
        val gameData = changeTableData.gameData
        val tableData = changeTableData.tableData
        userConfig.apply {
            isPurchased = gameData?.isLandscape ?: false
            gameMode = gameData?.gameEngine ?: 0
        }
        tableConfig.apply {
            bootId = gameData?.gameId ?: 0
            assetId = gameData?.assetId ?: ""
            bootAmountData = tableData?.bootAmountData
                ?: BootAmountData(tableData?.bootAmount ?: 0.0, true)
            matchShortCode = tableData?.shortCode
            appliedCouponCode = gameData?.showIntTut ?: false
            prizePool = tableData?.bootType ?: 0
            // A change without game data stores an empty cydenoId rather than null.
            cydenoId = gameData?.assetBundleUrl ?: ""
        }
    }

    fun updateChatDisabled(isChatDisabled: Boolean) {
        // The helper returns an event only when the chat state must change; without a helper
        // nothing is fired.
        val audioChatEvent = chatUseCase.activeAudioHelper?.updateIsChatDisable(isChatDisabled)
        if (audioChatEvent != null) fireAudioChatEvent(event = audioChatEvent)
    }

    /**
     * Copies the auto-rematch time and animation flag, and keeps only the challengeId and status
     * of each past result.
     */
    private fun fillMatchResponse(
        matchMakingResponse: MatchMakingResponse,
        data: FindMatchModel
    ) {
        matchMakingResponse.autoRematchTime = data.autoRematchTime
        matchMakingResponse.showAnimation = data.showAnimation
        matchMakingResponse.pastResult = data.pastResult?.map {
            ResultDetailModel(challengeId = it.challengeId, status = it.status)
        }
    }

    private fun getBottomLobbyState(): BottomLobbyState {
        val info = matchSession.privateLobbyInfo
        val isVisible = tableConfig.isHost && !tableConfig.resumingGameFlow && info != null
        return if (isVisible) BottomLobbyState.ShowButtonUI(info)
        else getDefaultLobbyState()
    }

    /**
     * A null init leaves the table unchanged. Otherwise the prize split is copied into a new
     * CurrencySplitData along with the short code, boot, player limit and prizes.
     */
    private fun applyNextGameInit(nextGameInitData: NextGameInitData?) {
        nextGameInitData ?: return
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

    /**
     * With every mic muted, only the current mic state is resent and no Join event goes out.
     * Otherwise the channel is joined and the helper's mic operation follows with chatState set to
     * isExit.
     */
    private fun joinAudioChat(audioChatHelper: AudioChatHelper, isExit: Boolean) {
        if (audioChatHelper.isAllMuted()) {
            audioChatHelper.sendCurrentMicState()
        } else {
            fireAudioChatEvent(AudioChatEvents.Join(audioChatHelper.getChatConnectionModel()))
            sendMicUpdateEvent(audioChatHelper.getMicOperation(), isExit)
        }
    }

    /**
     * Private tables show no bottom UI; other tables show the widget.
     */
    private fun getDefaultLobbyState(): BottomLobbyState {
        return if (tableConfig.isPrivateTableGame)
            BottomLobbyState.NoBottomUI
        else BottomLobbyState.ShowWidgetUI
    }

    fun getExitReason(): GameExitReason? {
        return matchSession.gameExitReason
    }

    private var stateFlag: Boolean = false

    /**
     * Does nothing once endMatchSession has closed the session, until a newly accepted response
     * reopens it. The game info is set on the stored matchMakingResponse, while the flags are
     * stamped on c. Callers must pass a non-null c, because the connect call uses c!!.
     */
    fun startGameServer(c: MatchMakingResponse?) {
        if (!matchSession.isConnectionClose) {
            val info = GameInfo(
                tableConfig.matchShortCode, userConfig.gameType,
                isLandscape = userConfig.isLandscape,
                assetBundleURL = userConfig.gameAssetUrl,
                bootAmountData = tableConfig.bootAmountData
            )
            c?.apply {
                isRematchEnabled = userConfig.triggerPingPong
                isReady = userConfig.processesPacketsInBackground
            }
            matchMakingResponse?.gameInfo = info
            // Clears the resetting flag that resetTable and leaveTable set, marking the connection
            // as live again.
            matchSession.gameServerConnectionResetting = false
            scope.launch {
                // The user joins the match's table: the app records the game (auto refund).
                tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onTournamentJoined(it, userConfig.gameType, tableConfig.matchShortCode) }
                // The new connection gets a fresh local server: the last match's was paused when it ended.
                clientManager.connect(
                    c!!,
                    createLocalGameServer(),
                    GameMode.fromModeOrThrow(userConfig.gameMode),
                    matchSession.socketReconnectTime,
                    gameEngineId
                )
            }
        }
    }

    /**
     * Code 310 gives the retry popup and 210 the exit popup. Everything else becomes a Quit-titled
     * popup whose success action opens the url, or finds a match when there is no url. For code
     * 420 the success button text is null. A null response gives Retry, an empty reason and
     * FindMatch.
     */
    fun buildErrorPopUp(response: UnityErrorResponse?): PopUpModel {

        return if (response != null && response.errorCode == 310) {
            createRetryPopUp(
                response = response
            )
        } else if (response != null && response.errorCode == 210) {
            response.let {
                createExitPopUp(
                    response = it
                )
            }
        } else {
            val successButtonText =
                if (response != null && response.errorCode == 420) null
                else response?.buttonText ?: StringsHelper.getLocalizedString(StringRes.Retry)

            val failButtonText = response?.secondaryButtonText
            val reason = response?.message ?: ""

            val failPopUPEvents = PopUPEvents.Exit()
            val title = StringsHelper.getLocalizedString(StringRes.Quit)
            val successPopUPEvents =
                if (response?.url.isNullOrEmpty()) PopUPEvents.FindMatch() else
                    PopUPEvents.DeepLinkHolder(response?.url.orEmpty())

            PopUpModel(
                title = title,
                reason = reason,
                successButtonText = successButtonText,
                successPopUPEvents = successPopUPEvents,
                failButtonText = failButtonText,
                failPopUPEvents = failPopUPEvents,
               errorCode = response?.errorCode
            )
        }
    }

    /**
     * Passes through whichever local server is current, creating one if none exists.
     */
    fun sendWithCode(s: String?, code: RTCode?) {
        getLocalGameServer()
            .onGameServerInfoUpdate(s, code)
    }

    /**
     * HIDE_PLAYER_INFO ignores the list and gives max players minus one placeholders, 3 for a
     * default table of 4. COMPLETE_PLAYER_PROFILE keeps the real names and pictures. Any other
     * setting uses numbered opponent labels and a random avatar. A null list stays null.
     */
    fun maskPlayerList(list: List<BasePlayerData>?): List<BasePlayerData>? {
        if (list == null) {
            return null
        }

        return if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.HIDE_PLAYER_INFO) {
            createPlaceholderPlayers(
                maxPlayers = getMaxPlayerCount().minus(1)
            )
        } else {
            list.mapIndexed { index, playerData ->
                BasePlayerData(
                    cydenoId = playerData.cydenoId,
                    name = if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.COMPLETE_PLAYER_PROFILE) {
                        playerData.name
                    } else {
                        getOpponentLabel(
                            i = list.size,
                            i1 = index
                        )
                    },
                    profilePic = if (matchSession.newMatchMakingUIConfig == MatchFoundUIConfig.COMPLETE_PLAYER_PROFILE) {
                        playerData.profilePic
                    } else {
                        getRandomAvatar
                    },
                    micStatus = chatUseCase.activeAudioHelper?.getMicStatusByCydenoId(playerData.cydenoId),
                    playerStatusIndicatorColor = if (userConfig.showPlayerStatus) playerData.playerStatusIndicatorColor else null,
                    playerCountryFlag = if (userConfig.showPlayerCountryFlag) playerData.playerCountryFlag else null
                )
            }
        }
    }

    /**
     * data is the player being listed and data1 the logged-in player. isWinner holds when both
     * share a cydenoId. didNotPlay holds when they differ and data1's regId is null or differs
     * from data's. Example: for another player with the same regId, the message shows data1's
     * coins; with a different regId, it shows the player's own coins.
     */
    fun buildPlayerResult(data: PlayerData, data1: PlayerData?): PlayerResult {
        val data2 = data.resultData.requireValue("Result Data is null in playerData")

        val opponentCydenoId: String? = data1?.regId
        var message = data1?.resultData?.coins ?: ""

        val isWinner = data1?.cydenoId == data.cydenoId
        val didNotPlay = !isWinner && (opponentCydenoId == null || opponentCydenoId != data.regId)

        message = if (didNotPlay) {
            // Players of the other team show their own value instead of the user's.
            data2.coins ?: ""
        } else message

        // When status is shown, the entry matching data1 gets the highlight colour and the others
        // keep their own; with status hidden it is null.
        val indicatorColor = if (userConfig.showPlayerStatus) {
            if (isWinner) getHighlightColor() else data.playerStatusIndicatorColor
        } else null

        return PlayerResult(
            didNotPlay,
            data.cydenoId == tableConfig.cydenoId,
            data.name,
            data2.rank ?: 0,
            data2.medalType,
            data2.vipPoints,
            data2.isWinner,
            data.profilePic ?: "",
            StringsHelper.getLocalizedString(StringRes.Won),
            (data2.amountChangeData.primaryValue as Double?) ?: 0.0,
            data2.amountChangeData,
            data2.currencyDisplayName ?: "",
            message,
            data.cydenoId,
            data.micStatus,
            if (userConfig.showPlayerCountryFlag) {
                data.playerCountryFlag
            } else {
                null
            },
            indicatorColor
        )
    }

    fun onMatchResponseReceived(response: MatchMakingResponse) {
        tableConfig.cydenoId = response.userid
        chatUseCase.setCydenoId(tableConfig.cydenoId.requireValue("CydenoId is null in BaaziConfig"))
        // Only the first response that matches the current findMatch request is used. Stale or
        // duplicate responses still overwrite cydenoId above, but they never reach the game server.
        if (response.requestId == matchSession.findMatchRequestId && matchMakingResponse == null) {
            // Timers from the previous matchmaking round are cancelled before connecting.
            GameServerHelper.cancelTimers()
            matchMakingResponse = response
            response.showTableSwitchOption = isActive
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

    /**
     * After bootDeductTime the skill calculation starts and then findMatch runs. Storing the job
     * in activeJob lets cancelJob stop the sequence during the first wait.
     */
    fun startBootDeductJob() {
        activeJob = scope.launch {
            delay(userConfig.bootDeductTime)
            // The skill calculation runs only if activeJob was not cancelled during the wait.
            ensureActive()
            startSkillCalculation(true)
        }
    }

    /**
     * Only the host of a private table gets a boot-info JSON; everyone else gets null.
     */
    fun buildBootInfoJson(): String? {
        return if (tableConfig.isPrivateTableGame && tableConfig.isHost) {
            val gameBootInfo = GameBootInfo(
                bootAmountData = BootAmountData(
                    bootAmount = tableConfig.bootAmountData.bootAmount,
                    isPrimaryCurrency = tableConfig.bootAmountData.isPrimaryCurrency
                ),
                matchShortCode = tableConfig.matchShortCode,
                maxWinningsData = CurrencySplitData(
                    primaryValue = tableConfig.prizeUptoData.primaryValue,
                    secondaryValue = tableConfig.prizeUptoData.secondaryValue
                ),
                maxPlayerCount = tableConfig.maxPlayerCount,
                isAudioChatEnabled = userConfig.isAudioChatActive(),
                isTextChatEnabled = userConfig.isTextChatActive(),
                showPlayerStatus = userConfig.showPlayerStatus,
                overriddenMMBackPopupMessage = userConfig.overriddenMMBackPopupMessage,
                gameConfig = GameConfig(
                    matchmakingType = userConfig.matchMakingType.id,
                    gameEngine = userConfig.gameEngine
                )
            )
            val json = Utils.selectJson(false, false)
            json.encodeToString(gameBootInfo)
        } else null
    }

    /**
     * The computing-skill state is shown at once. With the wait, findMatch runs after
     * calculatingSkillTime. This launch is not kept in activeJob, so cancelJob does not stop it.
     */
    fun startSkillCalculation(isCalculateSkillRequired: Boolean) {
        setComputingSkillState()
        if (isCalculateSkillRequired) {
            scope.launch {
                delay(userConfig.calculatingSkillTime)
                ensureActive()
                findMatch(
                    userConfig.gameType,
                    tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
                    tableConfig.resumingGameFlow
                )
            }
        } else findMatch(
            userConfig.gameType,
            tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
            tableConfig.resumingGameFlow
        )
    }

    /**
     * exit becomes the popup body and message the title. The only button is Cancel, dismissing the
     * popup is allowed, and the exit action is asynchronous when cancelMMOnExit is set.
     */
    fun buildCancelPopUp(
        exit: String?,
        message: String?,
        dialogImageUrl: String?,
    ): PopUpModel = PopUpModel(
        title = message,
        reason = exit.orEmpty(),
        successButtonText = StringsHelper.getLocalizedString(StringRes.Cancel),
        failButtonText = null,
        failPopUPEvents = PopUPEvents.Exit(
            isAsyncOperation = matchSession.cancelMMOnExit
        ),
        isDismissible = true,
        dialogImageUrl = dialogImageUrl, errorCode = -2
    )

    fun restartMatchMaking(isSkillSyncSupported: Boolean) {
        // Read before cancelJob() so the pending state is not lost
        val isRematchPending = agoraJob?.isActive == true
        // The pending job is cancelled before the new flow starts, so an old boot-deduct wait
        // cannot start a second findMatch.
        cancelJob()
        if (isSkillSyncSupported) {
            // With skill sync, the skill wait happens only when a rematch was pending.
            startSkillCalculation(isRematchPending)
        } else {
            setInitialState()
            startBootDeductJob()
        }
    }

    /**
     * Example: maxPlayers 3 gives three entries with random avatars, labelled via
     * getOpponentLabel(3, i) for i from 0 to 2.
     */
    private fun createPlaceholderPlayers(maxPlayers: Int): List<BasePlayerData> {
        val players = mutableListOf<BasePlayerData>()
        for (i in 0 until maxPlayers) {
            players.add(
                BasePlayerData(
                    profilePic = getRandomAvatar,
                    name = getOpponentLabel(maxPlayers, i)
                )
            )
        }
        return players
    }

    /**
     * The opt-in is sent at once. If the waiting state ends without confirmation, the callback
     * answers false, which resets the table.
     */
    fun onRematchInitiated() {
        respondToRematch(true)
        resultGeneratorUserCase.enterWaitingState({ listener.getNextMatchState().publishValue(it) }) {
            respondToRematch(false)
        }
    }

    /**
     * The table is reopened first, then the listener starts the game. The rematch flag is read
     * from the current session, so this must run before any session reset.
     */
    private fun notifyTableUpdated() {
        handleOpenGameServerTable()
        listener.startGame(
            tableConfig = currentTableConfig(),
            userConfig = currentUserConfig(),
            loadAndroidGame = tableId,
            rematchInitiated = matchSession.rematchSessionData?.rematchInitiatedByUser == true
        )
    }

    /**
     * Order matters. The stored response and session are cleared so a new response is accepted,
     * resetting is marked, and the pending coupon moves into tableConfig (no coupon gives 0
     * tickets and null). Only then is the table reopened and the audio chat exited.
     */
    private fun resetTable() {
        GameServerHelper.cancelTimers()
        matchSession.isConnectionClose = false
        matchMakingResponse = null
        resetMatchSession()
        matchSession.gameServerConnectionResetting = true
        tableConfig.apply {
            this.ticketCount = ticketCoupon?.ticketCount ?: 0
            this.baaziCouponModel = ticketCoupon?.toBaaziCouponModel()
        }
        notifyTableUpdated()
        updateAudioChatState(true)
    }

    /**
     * Setting a new config reopens the table at once, which initialises chat and reports the table
     * as added.
     */
    fun setTableConfig(gameTableBaaziConfig: GameTableBaaziConfig) {
        tableConfig = gameTableBaaziConfig
        handleOpenGameServerTable()
    }

    /**
     * The success button opens the url only when it is non-empty, and otherwise has no action. The
     * cancel side opens secondaryUrl when present and otherwise finds a match.
     */
    private fun createRetryPopUp(response: UnityErrorResponse?): PopUpModel {
        return PopUpModel(
            successButtonText = response?.buttonText ?: StringsHelper.getLocalizedString(StringRes.Retry),
            title = response?.title,
            reason = response?.message.orEmpty(),
            successPopUPEvents = response?.url?.takeIf { it.isNotEmpty() }?.let { PopUPEvents.DeepLinkHolder(it) },
            dialogImageUrl = response?.imageUrl,
            failPopUPEvents = response?.secondaryUrl?.takeIf { it.isNotEmpty() }?.let { PopUPEvents.DeepLinkHolder(it) } ?: PopUPEvents.FindMatch(),
            errorCode = response?.errorCode
        )
    }

    /**
     * The audio chat is exited before the server link is closed. The response and session are then
     * cleared so the next findMatch starts from scratch.
     */
    private fun leaveTable() {
        updateAudioChatState(true)
        // The user leaves the match's table: the app ends the game's record.
        scope.launch {
            tableConfig.cydenoId?.let { CoreLib.gameMetaDataListener?.onTournamentLeft(it, userConfig.gameType, tableConfig.matchShortCode) }
        }
        disconnectFromGameServer()
        sendLocalMicStatus()

        matchMakingResponse = null
        resetMatchSession()
        publishPlayAgainResult()
        matchSession.gameServerConnectionResetting = true
    }

    private fun showFindingPlayers(model: FindMatchModel) {
        cancelJob()
        val data = BasePlayerData(
            cydenoId = tableConfig.cydenoId.orEmpty(),
            name = StringsHelper.getLocalizedString(StringRes.You),
            profilePic = userConfig.profileURL,
            micStatus = chatUseCase.micStatus,
            playerStatusIndicatorColor = getHighlightColor(),
            playerCountryFlag = if (userConfig.showPlayerCountryFlag) userConfig.playerCountryFlag else null
        )
        val lobbyDataModel = LobbyDataModel(
            gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
            winUptoTitle = StringsHelper.getLocalizedString(StringRes.Winnings),
            backButtonVisible = model.backButtonVisible,
            isExitVisible = model.freeTicketApplied ?: false,
            winUptoAmount = formatAmount(tableConfig.prizeUpto, true),
            winUptoAmountData = tableConfig.prizeUptoData,
            myData = data,
            lobbyState = MatchMakingState.FindingPlayerState(
                timer = TimerState.StartTimer(
                    model.matchMakingMaxTime,
                    model.displayTime ?: model.matchMakingMaxTime
                ),
                bottomLobbyState = getDefaultLobbyState()
            ),
            gameId = userConfig.gameType.toString(),
            couponModel = buildCouponModel(),
            isLobbyVisible = model.showAnimation,
            showBootAmount = model.showAnimation,
            toolTip = chatUseCase.toolTipData,
            bootAmountData = model.bootAmountData,
            maxPlayers = getMaxPlayerCount(model.maxPlayerCount),
            isReady = false,
            prizes = tableConfig.prizeList
        )
        listener.getMatchMakingData().publishValue(lobbyDataModel)
    }

    /**
     * Unless player info is hidden, the winnings in tableConfig are replaced by the packet's
     * totals, or (0.0, null) when there are none. The lobby is changed only when the current data
     * is a LobbyDataModel. It is updated in place, flagged shouldRefresh and republished.
     */
    fun updateLobbyData(gameData: GameData) {
        var totalWinAmount: String? = null
        var totalWinData: CurrencySplitData<Double>? = null
        var mainDisplayData: String? = null

        if (matchSession.newMatchMakingUIConfig != MatchFoundUIConfig.HIDE_PLAYER_INFO) {
            tableConfig.prizeUptoData = gameData.gameInfo?.totalWinningData ?: CurrencySplitData(0.0, null)
            totalWinAmount = gameData.gameInfo?.totalWinningData?.primaryValue?.let { formatAmount(it) }
            totalWinData = tableConfig.prizeUptoData
            mainDisplayData = StringsHelper.getLocalizedString(StringRes.Winnings)
        }

        val currentState = listener.getMatchMakingData().value
        if (currentState is LobbyDataModel) {
            currentState.apply {
                opponentData = maskPlayerList(gameData.opponentData)
                myData.micStatus = chatUseCase.micStatus
                isLobbyVisible = false
                backButtonVisible = false
                isReady = true
                // A user-initiated rematch hides the timer behind a Rematch label; otherwise the
                // timer stays as it is.
                lobbyState.timer = if (matchSession.rematchSessionData?.rematchInitiatedByUser == true)
                    TimerState.HideTimer(StringsHelper.getLocalizedString(StringRes.Rematch))
                else TimerState.NoChange
                toolTip = chatUseCase.toolTipData
                totalWinAmount?.let { winUptoAmount = it }
                totalWinData?.let { winUptoAmountData = it }
                mainDisplayData?.let { title = it }
                shouldRefresh = true
            }
            listener.getMatchMakingData().publishValue(currentState)
        }
    }

    fun handleChatRenewal(info: RenewAgoraInfo) {
        // Runs on ioContext from the table scope.
        scope.launch(ioContext) {
            chatUseCase.renewAgoraInfo(info)
        }
    }

    /**
     * Order: unload assets, show waiting and disconnect, apply the next game's init and offer,
     * reset the table, reset boot and skill times, then restart matchmaking without skill sync.
     */
    fun startNextGame(data: NextGameInitData? = null, model: OfferDataPacketModel?) {
        sendAssetUnload()
        updateWaitingState(true)
        onNextGameInit(data, model)
        resetTable()
        userConfig.resetBootAndSkillTimes()
        restartMatchMaking(false)
    }

    /**
     * The play mode changes only when GameMode recognises it. The session is reopened before
     * connecting.
     */
    fun onGameServerConnect(requestModel: GameServerConnectRequest) {
        val response = requestModel.toMatchMakingResponse()
        GameMode.fromMode(requestModel.playMode)?.let { setGameMode(it) }
        matchMakingResponse = response
        matchSession.isConnectionClose = false
        // The response's userId is always overwritten with this table's cydenoId.
        matchMakingResponse?.userid = tableConfig.cydenoId
        logAnalyticsEvent("Start_Gse_GE_Request")
        startGameServer(response)
    }

    /**
     * Reports an error response: shown as a pop-up in native UI, otherwise sent to the unity app.
     */
    fun sendToUnity(communicationModel: CommunicationModel<UnityErrorResponse>) {
        // Every error report counts as a user exit, whatever the error.
        matchSession.gameExitReason = GameExitReason.USER_EXIT
        if(userConfig.matchMakingType.isNativeUI){
            listener.getPopUpEvents().publishValue(Event(buildErrorPopUp(communicationModel.data)))
        }else{
            val requestType = UnityRequestType.requireByType(communicationModel.type)
            communicationModel.gameTableId = tableId
            listener.sendToUnity(
                requestType.replySceneName,
                requestType.replyMethodName,
                Utils.selectJson(encodeDefaults = false, withNulls = false).encodeToString(
                    communicationModel
                )
            )
        }
    }

    /**
     * In the resume flow, the loading view is shown and findMatch runs at once; otherwise
     * matchmaking restarts with skill sync.
     */
    fun refreshBaaziConfig(model: UpdateFindMatchRequestDataModel?) {
        model?.let { applyFindMatchUpdate(it) }
        if (tableConfig.resumingGameFlow) {
            showLoadingState(false)
            findMatch(
                userConfig.gameType, tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"), tableConfig.resumingGameFlow
            )
        } else {
            restartMatchMaking(true)
        }
    }

    /**
     * The server error is decoded and turned into a code 310 response with deeplinks only for
     * DEEPLINK actions. It then goes through sendToUnity. Any throwable, from decoding or from
     * sending, falls back to showErrorResponse(310).
     */
    fun handleServerError(data: String){
        try {
            val module = Utils.selectJson(encodeDefaults = true, withNulls = false)
            val serverErrorData = module.decodeFromString<ServerErrorModel>(data)
            serverErrorData.analyticsModel?.let { logAnalytics(it) }
            val primaryActionDeeplink: String? = when (ServerErrorBtnActionType.fromType(serverErrorData.primaryButton.action.type)){
                ServerErrorBtnActionType.DEEPLINK -> serverErrorData.primaryButton.action.deeplink
                ServerErrorBtnActionType.DEFAULT -> null
            }
            val secondaryActionDeeplink  = when (ServerErrorBtnActionType.fromType(serverErrorData.secondaryButton?.action?.type)){
                ServerErrorBtnActionType.DEEPLINK -> serverErrorData.secondaryButton?.action?.deeplink
                ServerErrorBtnActionType.DEFAULT -> null
            }

            val errorModel = UnityErrorResponse(
                serverErrorData.message,
                310,
                serverErrorData.title.orEmpty(),
                primaryActionDeeplink,
                serverErrorData.primaryButton.text,
                serverErrorData.secondaryButton?.text,
                secondaryActionDeeplink
            )

            val finalModel = CommunicationModel(
                type = UnityRequestType.FIND_MATCH.type,
                data = errorModel,
                result = API_RESULT_TYPE.SERVER.type
            )
            sendToUnity(finalModel)
        } catch (e: Throwable) {
            showErrorResponse(310)
        }
    }

    fun applyFindMatchResponse(findMatchResponse: FindMatchModel) {
        tableConfig.apply {
            // Clearing the resume flag here means later restarts run a fresh match rather than a
            // resume.
            resumingGameFlow = false
            bootAmountData = findMatchResponse.bootAmountData
            userConfig.walletAmount = findMatchResponse.initialWalletBalance
            maxPlayerCount = findMatchResponse.maxPlayerCount
            isPrivateTableGame = findMatchResponse.isPrivateTableGame
            findMatchResponse.maxWinningsData?.let {
                prizeUptoData = it
            }
        }
        applyMatchSessionData(findMatchResponse)
        // The response's reconnectionTimeout is stored as clientManager's half max players.
        clientManager.setHalfMaxPlayers(findMatchResponse.reconnectionTimeout)
        // Only the first live match is used. handleFindMatch runs once, last, with or without one.
        findMatchResponse.liveMatches?.firstOrNull()?.let {
            updateMatchResponse(findMatchResponse, it)
        }
        isActive = findMatchResponse.showTableSwitchOption ?: false
        notifyFindMatch(findMatchResponse)
        handleFindMatch(findMatchResponse)
    }

    /**
     * Needs an active audio helper. An AgoraInit packet goes through the local server first, and
     * the join and mic-state resend happen afterwards in a coroutine.
     */
    fun sendAudioPacketToUnity() {
        val audioHelper = chatUseCase.activeAudioHelper ?: return
        val agoraInitData = GameData(
            type = RTCode.AgoraInit.toGameEngineJsonType().type
        )
        sendWithCode(Utils.selectJson(encodeDefaults = false, withNulls = false).encodeToString(agoraInitData), RTCode.AgoraInit)
        scope.launch {
           joinAudioChat(audioHelper, false)
            audioHelper.sendCurrentMicState()
        }
    }

    /**
     * Ends the match session, tracks the tampering event, uploads the hack info
     * and shows the suspicious-activity exit dialog.
     */
    fun reportConfigTampering(challengeId: String) {
        // The session is closed first, so no further game packets are handled while the report and
        // exit popup go out.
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
        logAnalyticsEvent(event, params)
        uploadHackData(
            PacketHackInfoRequestModel(
                challengeID = challengeId,
                gameId = userConfig.gameType,
                data = HackedPacketInfo(
                    hackType = "Config_Tampering",
                    gameType = "Baazi",
                    bootAmount = tableConfig.bootAmountValue
                )
            )
        )
        val exitCode = ExitPopUpTypes.PacketTemperingDetected.code
        showTableExitNativePopUP(ExitTableData(code = exitCode, displayMessage = StringsHelper.getLocalizedString(StringRes.SuspiciousActivityDetected)))
    }

    /**
     * Builds and emits a quit confirmation popup. The message and button text are derived from
     * the player's stake, ticket count, and any discount coupon applied to the current match.
     */
    fun showQuitConfirmation() {
        // Priority: an overridden message, then INFINITE_PLAYERS, then tickets, coupon, zero boot,
        // primary currency, and the fallback currency. Example: a boot of 50 with a discount of 20
        // mentions losing 30 plus the coupon of 20, and a discount of 50 mentions only the coupon.
        // Only the last group sets the quit image.
        val couponModel: BaaziCouponModel? = tableConfig.baaziCouponModel
        val popupMessage: String? = userConfig.overriddenMMBackPopupMessage
        val message: String
        var imageUrl: String? = null

        matchSession.gameExitReason = GameExitReason.USER_EXIT

        StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseTheGame)
        var quitText = StringsHelper.getLocalizedString(StringRes.MMQuitButton, formatAmount(tableConfig.bootAmountValue))
        val quitImageUrl = QUIT_POPUP_IMAGE_URL

        if (!popupMessage.isNullOrEmpty()) {
            message = popupMessage
            quitText = StringsHelper.getLocalizedString(StringRes.Quit)
        } else if (GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS) {
            message = StringsHelper.getLocalizedString(StringRes.AreYouSureToQuit)
            quitText = StringsHelper.getLocalizedString(StringRes.Quit)
        } else {
            when {
                tableConfig.ticketCount > 0 -> {
                    message = StringsHelper.getLocalizedString(StringRes.QuitYouWillLoseFreeTicket, formatAmount(tableConfig.bootAmountValue))
                }
                couponModel != null -> {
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
                tableConfig.bootAmountData.isPrimaryCurrency -> {
                    message = StringsHelper.getLocalizedString(StringRes.YouWillLoseEntryFees, formatAmount(tableConfig.bootAmountValue))
                }
                else -> {
                    // Format with the fallback currency
                    message = StringsHelper.getLocalizedString(StringRes.YouWillLoseEntryFees, AmountHandler.formatWithFallbackCurrency(tableConfig.bootAmountValue))
                    quitText = StringsHelper.getLocalizedString(StringRes.MMQuitButton, AmountHandler.formatWithFallbackCurrency(tableConfig.bootAmountValue))
                }
            }
            imageUrl = quitImageUrl
        }

        // Through buildCancelPopUp, message becomes the body and quitText the title.
        listener.getPopUpEvents().publishValue(Event(buildCancelPopUp(message, quitText, imageUrl)))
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
                    logAnalyticsEvent("game_engine_loaded",
                        mapOf("dual_socket_fix_enabled" to userConfig.dualSocketFixEnabled.toString())
                    )
                    // Kept for the next connect and findMatch request.
                    gameEngineId = it.data?.assetBundleVersion
                    // With the dual socket fix the game flow starts before the countdown
                    if (userConfig.dualSocketFixEnabled) {
                        handleGameLoaded()
                        assetLoadingCountdownExecutor.countDown()
                    } else {
                        assetLoadingCountdownExecutor.countDown()
                        handleGameLoaded()
                    }
                }

                // The table is reported closed before the session stops accepting packets.
                GameEngineToAndroidJsonType.CloseConnection -> {
                    callback.onTableClosed(tableId)
                    endMatchSession()
                }

                GameEngineToAndroidJsonType.CloseTable -> {
                    it.data?.let { data ->
                        if (data.isConsentedExit) {
                            // A consented exit is recorded as USER_EXIT before the reason is
                            // passed to finishActivityWithDeeplink.
                            matchSession.gameExitReason = GameExitReason.USER_EXIT
                        }
                    }
                    listener.finishActivityWithDeeplink(
                        it.data?.deepLink,
                        matchSession.gameExitReason
                    )
                }

                GameEngineToAndroidJsonType.StartSendingFreePlayPackets -> {
                    freePlayController.fetchConfigAndStart()
                }

                else -> {}
            }
            // Every packet except EngineLoaded is forwarded to the game server. The raw message is
            // preferred, and the decoded data is encoded again only when it is missing.
            if (it.type != GameEngineToAndroidJsonType.EngineLoaded.type) {
                clientManager.send(message ?: Utils.selectJson(encodeDefaults = false, withNulls = false).encodeToString(it))
            }
        }
    }

    /** Reports config tampering detected for [challengeId]. */
    fun onConfigTampered(challengeId: String) {
        reportConfigTampering(challengeId)
    }

    /**
     * Deserializes and routes an incoming Unity JSON payload by packet type. Handles free-play direct
     * results, game-play-end packets, final scores and assets-loaded signals; other packets go to
     * [handleEngineData].
     *
     * @param it Raw JSON message from the game engine.
     */
    fun handleGameEngineMessage(it: String?) {
        // The payload is decoded once as a generic JsonObject to read its type; a malformed string
        // makes the decoder throw out of this method.
        val jsonObjectData: EngineData<JsonObject>? = it?.let {
            Utils.selectJson(encodeDefaults = true, withNulls = false).decodeFromString<EngineData<JsonObject>>(it)
        }
        // A free-play direct result must carry data; requireValue gets the message used when it is
        // absent.
        if (jsonObjectData?.type == GameEngineToAndroidJsonType.FreePlayDirectResult.type) {
            freePlayController.onUnitySubmitScore(
                jsonObjectData.data.requireValue("Data not received in FreePlayResult(13) packet from Game Engine",),
            )
        } else if (jsonObjectData?.type == GameEngineToAndroidJsonType.GamePlayEnd.type) {
            if (userConfig.matchMakingType.isNativeUI) {
                // The native UI path only notifies the metadata listener, and only when cydenoId is
                // set. Nothing is sent to the game server, and the challenge id is kept.
                scope.launch {
                    tableConfig.cydenoId?.let {
                        CoreLib.gameMetaDataListener?.onGameCreated(it)
                    }
                }
            } else {
                // In the engine-driven UI, the packet is forwarded to the server, the audio chat
                // exits, and challengeId is cleared.
                scope.launch {
                    clientManager.send(Utils.selectJson(encodeDefaults = true, withNulls = false).encodeToString(jsonObjectData))
                }
                updateAudioChatState(true)
                matchSession.challengeId = null
            }

        } else {
            val data: EngineData<GameEngineDataModel>? = it?.let {
                Utils.selectJson(encodeDefaults = true, withNulls = false).decodeFromString<EngineData<GameEngineDataModel>>(it)
            }
            val currentGameMode = GameMode.fromMode(userConfig.gameMode)

            handleEngineData(data, it)
            // The assets-loaded signal is counted only after handleEngineData has run for the same
            // packet.
            if (jsonObjectData?.type == GameEngineToAndroidJsonType.GameAssetsLoaded.type) {
                assetLoadingCountdownExecutor.countDown()
            }
            if (data?.type == GameEngineToAndroidJsonType.FinalScore.type) {
                if (matchSession.gameExitReason == null) {
                    // A reason set earlier, such as USER_EXIT, is kept; only an empty reason
                    // becomes GAME_COMPETED.
                    matchSession.gameExitReason = GameExitReason.GAME_COMPETED
                }
                listener.getUnityState().publishValue(
                    Event(UnityState.UnityEnded(data.data?.scoreArray?.sumOf { score -> score } ?: 0)),
                )
                // Native UI or free play then logs the submit. INFINITE_PLAYERS stops here, and
                // free play passes the score to the controller before the result view.
                if (userConfig.matchMakingType.isNativeUI || currentGameMode == GameMode.FREE_PLAY) {
                    logAnalyticsEvent("mm_final_score_submit")
                    when (currentGameMode) {
                        GameMode.INFINITE_PLAYERS -> {
                            // infinite players flow stops after the score event
                            return
                        }
                        GameMode.FREE_PLAY -> {
                            data.data?.let { freePlayController.onUnitySubmitScore(it) }
                        }
                        else -> {}
                    }
                    listener.muted = false
                    listener.getMatchmakingState().publishValue(NewMatchmakingUiState.ResultView)
                }
            }
        }
    }

    /** Resets the table to a waiting state, unloads the Unity game assets and updates the audio chat state. */
    fun resetTable2() {
        // The waiting view also disconnects from the game server through updateWaitingState.
        updateWaitingState(true)
        sendAssetUnload()
        updateAudioChatState(true)
    }

    /**
     * Opens the game server table: initializes the free-play controller in free-play mode, updates
     * the native UI state, then initializes chat and notifies that the table opened.
     */
    fun handleOpenGameServerTable() {
        // A free-play table gets a new FreePlayController each time it opens.
        if (GameMode.fromModeOrThrow(currentUserConfig().gameMode) == GameMode.FREE_PLAY) {
            initFreePlayController()
        }
        updateNativeUiState(isBaaziOrFreePlay(), tableConfig.resumingGameFlow)
        // Chat initialisation and the table-added callback run in sequence inside one coroutine. The
        // table is reported open only after initialize returns, and neither runs before this
        // method returns.
        scope.launch {
            getChatUseCase().initialize(onOperation = { sendMicUpdateEventToApp(it, true) })
            callback.onTableAdded(tableId)
        }
    }

    /**
     * Stops jobs, timers and chat, moves the native UI back to the lobby, and tells the listener
     * the table stopped.
     */
    fun resetTableState() {
        cancelJob()
        GameServerHelper.cancelTimers()
        chatUseCase.stopChat()
        updateNativeUiState(false, false)
        listener.stopTable()
    }

    /**
     * Showing or hiding the waiting view always disconnects from the game server as well.
     */
    fun updateWaitingState(showWaiting: Boolean) {
        listener.updateWaitingViewState(show = showWaiting)
        disconnectFromGameServer()
    }

    /**
     * Both flags make isAcceptingPackets false. startGameServer then refuses to connect until
     * onMatchResponseReceived, onGameServerConnect or resetTable clears isConnectionClose.
     * Clearing the request id makes later match responses for the old request be ignored.
     */
    fun endMatchSession() {
        matchSession.isConnectionClose = true
        getLocalGameServer().isPaused = true
        matchSession.findMatchRequestId = null
    }

    /**
     * Nothing changes during a user-initiated rematch. With an expired rematch, the native UI
     * shows resume and loading. Otherwise it shows the game view for an active client, or resets
     * timers and shows the lobby and pending offer. Free play also resets its controller. A
     * non-native UI always shows the game view.
     */
    fun updateNativeUiState(clientState: Boolean, rematchExpired: Boolean) {

        if (matchSession.rematchSessionData?.rematchInitiatedByUser == true) {
            return
        }
        if (userConfig.matchMakingType.isNativeUI) {
            if (rematchExpired) {
                listener.getMatchmakingState().publishValue(NewMatchmakingUiState.ResumeView)
                showLoadingState(false)
            } else {
                if (clientState) {
                    listener.getMatchmakingState().publishValue(NewMatchmakingUiState.GameView)
                } else {
                    GameServerHelper.cancelTimers()
                    updateMatchmakingState(false)
                    showPendingOffer()
                }

                if (GameMode.fromMode(userConfig.gameMode) == GameMode.FREE_PLAY) {
                    if (clientState) {
                        freePlayController.reset()
                    } else freePlayController.resetAndFetch(false)
                }
            }
        } else {
            listener.getMatchmakingState().publishValue(NewMatchmakingUiState.GameView)
        }
    }

    fun handleRematchRequestTimerEnd() {
        // The rematch offer is disabled when its timer runs out, and the next-match state is
        // published; the second callback declines.
        resultGeneratorUserCase.disableRematch(
            { nextMatchState -> listener.getNextMatchState().publishValue(nextMatchState) },
            { respondToRematch(false) }
        )
    }

    fun handleRematchRequestDialogClick(accept: Boolean) {
        // The three callbacks publish the next-match state, accept or decline.
        resultGeneratorUserCase.handleRematchResponse(accept, { nextMatchState ->

            listener.getNextMatchState().publishValue(nextMatchState)
        }, {
            respondToRematch(true)
        }, {
            respondToRematch(false)
        })
    }

    /**
     * Without rematch data, the rematch counts as cancelled, so only an opt-in on live rematch
     * data sends RematchConsent and reopens the table. Every other case resets the table.
     */
    fun respondToRematch(initiated: Boolean) {
        matchSession.rematchSessionData?.rematchInitiatedByUser = initiated
        val rematchCancelled = matchSession.rematchSessionData?.rematchCancelledByServer ?: true
        if (initiated && !rematchCancelled) {

            logAnalyticsEvent("Rematch_Opt_In")
            val model = BaseGameModel<JsonObject>(code = RTCode.RematchConsent.code, data = null)
            val json = Utils.getJson(false, false)
            clientManager.sendDirectPacket(json.encodeToString(model))
            notifyTableUpdated()
        } else {
            resetTable2()
        }
    }

    /**
     * Fixed-player operations map each player into the UI model. Pool operations send the current
     * player plus the opponents' shared mic status.
     */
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
                        micUpdate.currentPlayerMicUpdateModel.cydenoId,
                        micUpdate.currentPlayerMicUpdateModel.imageUrl,
                        micUpdate.currentPlayerMicUpdateModel.micStatus,
                        micUpdate.currentPlayerMicUpdateModel.isCurrentUser
                    ),
                    opponentMicStatus = micUpdate.opponentsPoolMicUpdateModel
                )
            }
        }
        listener.chatCenterUiModel.publishValue(chatUiData)
    }

    /**
     * Example: chatState true on an inactive table gives newState true and closeRoom false.
     * chatState true on an active table gives newState false and closeRoom true. Unlike
     * sendMicUpdateEvent, a missing audio helper sends nothing for fixed players.
     */
    fun sendMicUpdateEventToApp(micUpdate: MicOperation, chatState: Boolean) {
        scope.launch(ioContext) {
            val prevState = listener.isTableActive()
            val newState = chatState && !prevState
            val closeRoom = !newState && prevState
            when (micUpdate) {
                is MicOperation.FixPlayerOperation -> {
                    val players = micUpdate.players
                    // Players are only split once the audio chat helper is available
                    val otherPlayers = players.mapNotNull {
                        if (chatUseCase.activeAudioHelper?.isSamePlayer(it) == false) it
                        else null
                    }
                    val currentPlayer =
                        players.firstOrNull { chatUseCase.activeAudioHelper?.isSamePlayer(it) == true }
                    currentPlayer?.let {
                        fireAudioChatEvent(
                            AudioChatEvents.UpdateLocalUserMic(
                                it.micStatus,
                                newState,
                                closeRoom
                            )
                        )
                    }
                    if (otherPlayers.isNotEmpty()) {
                        fireAudioChatEvent(AudioChatEvents.UpdateRemoteUserMic(otherPlayers))
                    }
                }

                is MicOperation.PlayerPoolOperation -> {
                    fireAudioChatEvent(
                        AudioChatEvents.UpdateLocalUserMic(
                            micUpdate.currentPlayerMicUpdateModel.micStatus,
                            newState,
                            closeRoom
                        )
                    )
                    fireAudioChatEvent(AudioChatEvents.UpdateAllRemoteUsersMic(micUpdate.opponentsPoolMicUpdateModel))
                }
            }
        }
    }

    /**
     * An empty message becomes the localized SomethingWentWrong text. Example: code 101010 gives
     * that message with " (101010)" appended.
     */
    fun showErrorResponse(responseCode: Int, errorResponse: String? = null) {
        val errorResponse: String =
            if (errorResponse.isNullOrEmpty()) StringsHelper.getLocalizedString(
                StringRes.SomethingWentWrong
            ) else errorResponse
        val error: UnityErrorResponse = when (responseCode) {
            101010, 101011 -> {
                UnityErrorResponse(
                    errorResponse + " ($responseCode)",
                    responseCode
                )
            }

            // Codes 213 and 420 both become code 420 with the melvonor link; only 213 logs its
            // analytics event first.
            213, 420 -> {
                if (responseCode == 213)
                    logAnalytics(
                        AnalyticsModel(
                            "Find_Match_213_code"
                        )
                    )
                UnityErrorResponse(errorResponse, 420, url = buildUrl("melvonor"))
            }

            // A balance error links to add cash for a primary-currency boot and to buying VIP
            // points otherwise.
            209 -> {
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
        // Always sent as a FIND_MATCH server error, so the native UI shows it through
        // buildErrorPopUp.
        sendToUnity(CommunicationModel(UnityRequestType.FIND_MATCH.type, error, API_RESULT_TYPE.SERVER.type))
    }

    /**
     * Closes the current local game server, if any, and replaces it with a new one.
     */
    private fun createLocalGameServer(): LocalGameServerInterface {
        localGameServer?.isPaused = true
        return LocalGameServerInterface().also { localGameServer = it }
    }

    /**
     * The free-play config is filled with the player's id, name, contest and picture (an empty
     * string when there is no picture). Both it and the session id must be present; requireValue
     * gets the messages used when they are absent.
     */
    private fun initFreePlayController() {
        val localServer = getLocalGameServer()
        val config = userConfig.freePlayConfig
            .requireValue("free Play config not received for free Play(Game Mode = 8) mode")
        config.userId = tableConfig.cydenoId
        config.userName = userConfig.name
        config.contestId = tableConfig.contestId
        config.profileImage = userConfig.profileURL ?: ""
        val sessionId = userConfig.gamePlayJourneySessionId
            .requireValue("gamePlayJourneySessionId not received in userMelvoNor")
        freePlayController = FreePlayController(this, localServer, config, scope, sessionId, resultGeneratorUserCase)
    }

    /**
     * Marks the local game server as closed and passes a close-connection packet
     * to the game engine message handler.
     */
    private fun disconnectFromGameServer() {
        // The server is paused first, then a CloseConnection packet goes through
        // handleGameEngineMessage. From there handleEngineData reports the table closed, ends the
        // session and forwards the packet through clientManager.
        Utils.logLazy("GameTable") { "disconnectFromGameServer" }
        getLocalGameServer().isPaused = true
        val engineData = EngineData<Unit>(GameEngineToAndroidJsonType.CloseConnection.type)
        val json = Utils.getJson(true, false)
        handleGameEngineMessage(json.encodeToString(engineData))
    }

    /**
     * challengeId is cleared and the current winnings are saved, so handlePopUpEvent can restore
     * them. The player is host when no lobby code is set.
     */
    private fun findMatch(gameId: Int, bootCode: String, resumeGame: Boolean) {
        matchSession.challengeId = null
        matchSession.initialWinningData = tableConfig.prizeUptoData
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
                cjid = userConfig.gamePlayJourneySessionId,
                gameEngine = userConfig.gameEngine,
                formatId = tableConfig.formatId,
                matchMakingType = userConfig.matchMakingType,
                gameEngineMeta = gameStateJson,
                roomId = matchSession.roomId,
                isPrivateTableGame = tableConfig.isPrivateTableGame,
                lobbyCode = matchSession.lobbyCode,
                gameEngineId = gameEngineId
            )
            val result = repository.findMatchForNewMatchMaking(request)
            // The result is checked against each wrapper type in turn; a CancellationError matches
            // none and does nothing.
            if (result is ResultWrapper.OnSuccess) {
                val modeString = GameMode.fromMode(userConfig.gameMode).toString()
                val internetStripDelay =
                    "insideGame - " + result.data.internetStripDelay.insideGame + " outsideGame - " + result.data.internetStripDelay.outsideGame
                sendMatchAnalytics(
                    analyticsModel = AnalyticsModel(
                        eventName = "FIND_MATCH_SUCCESS",
                        parameters = arrayListOf(
                            AnalyticsModel.AnalyticsParams("GAME_MODE", modeString),
                            AnalyticsModel.AnalyticsParams("Internet_Strip_Delay", internetStripDelay)
                        )
                    )
                )
                // The resume room id is sent with only one successful request.
                matchSession.roomId = null
                result.data.matchShortCode = bootCode
                result.data.gameId = gameId
                result.data.showAnimation = true
                // Launched separately, so listener.findMatch below does not wait for
                // applyFindMatchResponse.
                scope.launch{
                    applyFindMatchResponse(result.data)
                }
                listener.findMatch(result.data, tableId)
            }
            if (result is ResultWrapper.OnNetworkError) {
                sendToUnity(
                    communicationModel = CommunicationModel(
                        type = UnityRequestType.FIND_MATCH.type,
                        data = UnityErrorResponse(StringsHelper.getLocalizedString(StringRes.NetworkErrorMessage)),
                        result = API_RESULT_TYPE.NETWORK.type
                    )
                )
                // The failure reason is cut to its first 100 characters.
                val errorMessage = result.error.message
                sendMatchAnalytics(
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
                // A server error ends the resume flow, so a retry starts a fresh match.
                tableConfig.resumingGameFlow = false
                showErrorResponse(result.code, result.errorMessage)
            }
            if (result is ResultWrapper.OnServerErrorModel) {
                tableConfig.resumingGameFlow = false
                if (result.code == 310) {
                    handleServerError(result.serverErrorModel)
                } else
                    showErrorResponse(result.code)
            }
        }
    }

    /**
     * Free play resends its lobby state. Otherwise a restart restarts matchmaking, and a plain
     * start cancels any pending rematch and shows the initial lobby.
     */
    fun startOrResume(resume: Boolean, isFromRestart: Boolean) {
        if (GameMode.fromMode(userConfig.gameMode) == GameMode.FREE_PLAY)
            freePlayController.sendLobbyState()
        else {
            if (isFromRestart) restartMatchMaking(resume)
            else {
                cancelPendingJob()
                setInitialState()
            }
        }
    }

    /**
     * Republishes only when the loading data is not already a ResumeDataModel with the same boot
     * flag. Without the boot amount, the winnings title and amount are empty and the split holds
     * nulls.
     */
    private fun showLoadingState(isShowBootAmount: Boolean) {
        val loadingData = listener.getMatchMakingData().value as? MatchMakingData
        if (loadingData !is ResumeDataModel || loadingData.showBootAmount != isShowBootAmount) {
            listener.getMatchMakingData().publishValue(
                ResumeDataModel(
                    gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
                    bootAmountData = tableConfig.bootAmountData,
                    showBootAmount = isShowBootAmount,
                    gameId = userConfig.gameType.toString(),
                    couponModel = buildCouponModel(),
                    winUptoTitle = if (isShowBootAmount) StringsHelper.getLocalizedString(
                        StringRes.Winnings
                    ) else "",
                    winUptoAmount = if (isShowBootAmount) formatAmount(tableConfig.prizeUpto, true) else "",
                    winUptoAmountData = if (isShowBootAmount) tableConfig.prizeUptoData else CurrencySplitData(
                        null,
                        null
                    ),
                    bannerTitle = StringsHelper.getLocalizedString(StringRes.PleaseWaitWhileGameIsLoading)
                )
            )
        }
    }

    /**
     * With no audio helper, only a text chat gets the leave event. With audio on exit, the final
     * mic state is logged and saved as a user preference, defaulting to all muted. The helper is
     * then cleared and the leave event sent.
     */
    fun updateAudioChatState(isExit: Boolean) {
        // Check if user is on voice chat or not
        val chatProvider = getChatUseCase()
        if (chatProvider.activeAudioHelper == null) {
            if (chatProvider.textChatHelper != null) sendLeaveChatEvent(isExit)
            return
        }
        if (isExit) {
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
                gameFormat = GameMode.fromModeOrThrow(userConfig.gameMode).serverMode,
                preferences = UserPreferences(mic = micState),
                metaData = BaaziMetaData(
                    gameId = userConfig.gameType,
                    matchShortCode = tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()")
                )
            )
            scope.launch {
                repository.submitUserPreference(userPref)
            }
        }
        // this will stop the events and the observe method will not be called for the audio chat
        getChatUseCase().activeAudioHelper?.stopObserving()
        chatProvider.clearAudioHelper()
        sendLeaveChatEvent(isExit)
    }

    /**
     * The JvmName keeps this function from clashing on the JVM with the getter generated for
     * chatUseCase.
     */
    @JvmName("chatUseCaseOfTable")
    private fun getChatUseCase() = chatUseCase

    /**
     * The client leaves the room first, then the callback is told the table closed.
     */
    fun updateClientState(exit: Boolean) {
        clientManager.leave(exit)
        callback.onTableClosed(tableId)
    }

    /**
     * The JvmName avoids a JVM clash with the getter of localGameServer. A fresh server is created
     * only when none exists.
     */
    @JvmName("localGameServerOrNew")
    fun getLocalGameServer(): LocalGameServerInterface {
        return localGameServer ?: createLocalGameServer()
    }

    /**
     * The first live match is stamped with this player's id and heartbeat data, and its room id is
     * saved. It then goes through onMatchResponseReceived like any other response.
     */
    fun updateMatchResponse(model: FindMatchModel, response: MatchMakingResponse) {
        if (userConfig.matchMakingType.isNativeUI) updateMatchmakingState(false)
        response.isMatchFound = true
        response.matchMakingType = userConfig.matchMakingType
        response.userid = model.userId
        response.heartBeatData = model.heartBeatData
        fillMatchResponse(response, model)
        matchSession.roomId = response.roomId
        onMatchResponseReceived(response)
    }

    /**
     * The UI's current status is flipped: UNMUTE and PARTIAL become MUTE, and MUTE becomes UNMUTE,
     * while disabled states pass through. Permission is requested only when the table is inactive;
     * otherwise the user is told how to grant it.
     */
    fun toggleLocalMic(status: MicStatus) {
        chatUseCase.updateLastMicOperation()
        val tableActive = listener.isTableActive()
        fireAudioChatEvent(
            AudioChatEvents.UpdateLocalUserMic(
                when (status) {
                    MicStatus.UNMUTE, MicStatus.PARTIAL -> MicStatus.MUTE
                    MicStatus.MUTE -> MicStatus.UNMUTE
                    MicStatus.DISABLE_MUTE -> status
                    MicStatus.DISABLE_UNMUTE -> status
                },
                askForMicPermission = !tableActive,
                educateUserToGrantPermission = tableActive && tableActive
            )
        )
    }

    /**
     * A disabled player releases the listener and returns false. Without an audio helper, only the
     * local mic is toggled. Otherwise the channel is joined if every mic was muted, then one
     * opponent's mic is toggled and the state resent.
     */
    fun joinAudioChatForPlayer(playerCydenoId: String): Boolean {
        if (chatUseCase.activeAudioHelper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        }
        val helper: AudioChatHelper? = chatUseCase.activeAudioHelper
        if (helper == null) {
            chatUseCase.micStatus?.let(::toggleLocalMic)
            return true
        }
        if (helper.isAllMuted()) {
            fireAudioChatEvent(
                AudioChatEvents.Join(
                    helper.getChatConnectionModel()
                )
            )
        }
        val operation = helper.toggleOpponentMic(playerCydenoId)
        sendMicUpdateEvent(operation, true)
        chatUseCase.activeAudioHelper?.sendCurrentMicState()
        return true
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
                muteAllOpponents != null -> toggleMic(muteAllOpponents)
                muteAll != null -> setMicMuted(muteAll, true)
                else -> joinAudioChatForPlayer(
                    micUpdateModel.cydenoId.requireValue("CydenoId not received on mic click")
                )
            }
        }
    }

    /**
     * Initializes the audio chat for this table and joins it once a connection model is available.
     */
    private suspend fun initAgora(model: ChatInfoModel) {
        // Throws NullPointerException if the table config has no cydenoId.
        getChatUseCase().setupChat(model, tableConfig.cydenoId!!)
        // The join happens only when setupChat produced a connection model and an active helper;
        // the helper's events are routed into fireAudioChatEvent.
        val connectionModel = getChatUseCase().initConnectionModel
        if (connectionModel != null) {
            fireAudioChatEvent(AudioChatEvents.Initialize(connectionModel))
            val helper = getChatUseCase().activeAudioHelper
            if (helper != null) {
                helper.setEventListener { event ->
                    fireAudioChatEvent(event)
                }
                joinAudioChat(helper, false)
            }
        }
    }

    fun handleAudioChat(data: GameData) {
        scope.launch(ioContext) {
            // Runs on ioContext; packets without chat info are ignored.
            data.chatInfoModel?.let { initAgora(it) }
        }
    }

    /** Whether the result screen counts down to the next game, as the holder's screen tells. */
    private fun nextMatchStateProvider(listener: GameTableListener): () -> Boolean = listener::isAutoPlayAgain

    /**
     * Updates play button state on generating screen.
     *
     * In case we are on generating screen, enable/disable play button as per unity.
     */
    fun updatePlayButtonStateOnGeneratingScreen(
        model: PlayButtonStateModel?,
        bettingHistory: GameBenefitsModel?,
    ) {
        // Only a present play-button state is dispatched. The resulting next-match state is
        // published with the benefit resolved from bettingHistory.
        model?.let {
            resultGeneratorUserCase.dispatchNextMatchState(it,
                nextMatchStateProvider(listener),
                matchMakingResponse) { nextMatchState ->
                listener.playAgainResult.publishValue(
                    PlayAgainResultDeclaredUIModel(
                        nextMatchState,
                        resultGeneratorUserCase.resolveResultBenefit(bettingHistory)
                    ))
            }
        }
    }

    /**
     * Both pending jobs are cancelled, so no boot-deduct or rematch work runs. The lobby then
     * shows a two-second countdown with the previous opponents and their current mic states.
     */
    fun onRematchConfirmed() {
        cancelJob()
        cancelPendingJob()
        scope.launch {
            val config = buildLobbyDataModel(
                MatchMakingState.InitialState(
                    timer = TimerState.HideTimer(StringsHelper.getLocalizedString(StringRes.Rematch)),
                    bottomLobbyState = getDefaultLobbyState()
                )
            ).apply {
                this.countdownSeconds = 2
                this.opponentData = resultGeneratorUserCase.toBasePlayerDataList()?.onEach {
                    it.micStatus = chatUseCase.activeAudioHelper?.getMicStatusByCydenoId(it.cydenoId)
                }
            }
            listener.getMatchMakingData().updateValue(config)
        }
    }

    fun handlePopUpEvent(event: PopUPEvents) {
        // Winnings that updateLobbyData overwrote are restored from the value saved when findMatch
        // began.
        matchSession.initialWinningData?.let { tableConfig.prizeUptoData = it }
        when (event) {
            is PopUPEvents.FindMatch -> {
                // Leaving the table first resets the session and connection, so the new match is
                // accepted.
                leaveTable()
                if (tableConfig.resumingGameFlow) {
                    findMatch(
                        userConfig.gameType,
                        tableConfig.matchShortCode.requireValue("received null matchShortCode in getBaaziConfig()"),
                        tableConfig.resumingGameFlow
                    ).also {
                        listener.getMatchmakingState().publishValue(
                            NewMatchmakingUiState.ResumeView
                        )
                        showLoadingState(false)
                    }
                } else {
                    cancelPendingJob()
                    restartMatchMaking(false)
                }
            }

            is PopUPEvents.RestartGame -> {
                startNextGame(model = event.benefits)
            }

            is PopUPEvents.NextBootGameStart -> {
                logAnalyticsEvent(
                    "next_match_boot_clicked",
                    mapOf("next_match_short_code" to event.nextGameData.matchShortCode)
                )
                startNextGame(event.nextGameData, event.benefits)
            }


            else -> {
            }
        }
    }

    /**
     * Moves the lobby into the game-starting countdown and launches the job
     * that hands the start packet to the engine.
     */
    private fun sendStartGamePacketInNewMatchMaking(data: GameData) {
        // The start table must be present. Its countdown is in seconds, so 3 waits 3000 ms before
        // the packet goes to the engine. The job sits in activeJob, so cancelJob before then stops
        // the game start.
        val startData = data.startTable!!
        val timer = startData.countdownTime
        val matchMakingData = listener.getMatchMakingData().value
        if (matchMakingData is LobbyDataModel) {
            matchMakingData.backButtonVisible = false
            matchMakingData.showChangeTable = false
            matchMakingData.lobbyState = MatchMakingState.GameStartingState(
                TimerState.StartTimer(timer),
                startData.skillLevelText,
                startData.showCountDownAnimation,
                getDefaultLobbyState()
            )
            matchMakingData.toolTip = getChatUseCase().toolTipData
            listener.getMatchMakingData().publishValue(matchMakingData)
        }
        activeJob = scope.launch {
            delay(timer * 1000L)
            val json = Utils.getJson(false, false)
            listener.sendGameData(json.encodeToString(data))
        }
    }

    /**
     * Sends the close-table packet through the client connection, or to the local
     * game server when no client is connected, then clears the table state.
     */
    fun closeTable() {
        // In a room, the close packet goes to the server; otherwise the local server's close
        // handler stops the table. Both paths then reset the table state.
        val engineData = EngineData<GameEngineDataModel>(
            GameEngineToAndroidJsonType.CloseTable.type,
            data = null
        )
        if (clientManager.inRoom) {
            val json = Utils.getJson(false, false)
            clientManager.send(json.encodeToString(engineData))
        } else {
            getLocalGameServer().onConnectionClosed()
        }
        resetTableState()
    }

    /**
     * A response is built from the find-match data and goes through the usual acceptance check
     * before the find-match settings and prizes are applied.
     */
    fun onFindMatchReceived(model: FindMatchModel) {
        val response = MatchMakingResponse(
            matchShortCode = model.matchShortCode,
            hostName = model.hostName,
            userid = model.userId,
            authToken = model.authToken,
            matchMakingType = userConfig.matchMakingType,
            heartBeatData = model.heartBeatData,
        )
        fillMatchResponse(response, model)
        onMatchResponseReceived(response)
        handleFindMatch(model)
        updatePrizes(model.prizeList.orEmpty())
    }

    /**
     * Rebuilds the result screen from the result packet. Only players with result data are listed,
     * and the paging cursor starts at page 1 for an active room. The next-match state follows the
     * play-button state. A ReMatch button keeps chat open and creates fresh rematch data; any
     * other button clears it and stops chat.
     */
    fun setupNativeResultUI(data: GameData?) {
        if (data == null) return
        val playButtonState = data.playButtonState

        if (playButtonState?.type != PlayButtonStateTypes.ReMatch) {
            updateAudioChatState(true)
        }

        val candidates = data.extraPlayers ?: emptyList<PlayerData>()

        parseOfferData(data.benefits)

        val results = mutableListOf<PlayerResult>()
        // The logged-in player's entry supplies the comparison for every result row and the
        // winnings, rank and score in the analytics.
        val myPlayerData = candidates.find { it.cydenoId == tableConfig.cydenoId }

        // Only players with a result are listed; the mic status stays null when there is no audio
        // chat helper.
        candidates.filter { it.resultData != null }.forEach { p ->
            val audio = chatUseCase.activeAudioHelper
            val micStatus = audio?.getMicStatusByCydenoId(p.cydenoId)
            p.micStatus = micStatus
            results.add(buildPlayerResult(p, myPlayerData))
        }

        paginatedResult = PaginatedResultData(
            roomId = data.roomId.requireValue("RoomId not received in result packet")
        ).apply {
            // nextPage is set to 1 only for an active room.
            if (data.active) nextPage = 1
        }

        val excessJoin = resultGeneratorUserCase.generateDeclareResult(
            playerResult = results,
            gameTableBaaziConfig = tableConfig,
            userBaaziConfig = userConfig,
            isAutoPlayAgain = nextMatchStateProvider(listener),
            flagged = (listener.getMatchMakingData().value as MatchMakingData).backButtonVisible,
            gameData = data,
        )

        val attributes = mutableMapOf<String, String>()
        attributes["gameId"] = userConfig.name.toString()
        attributes["boot"] = tableConfig.bootAmountValue.toString()
        myPlayerData?.let { prize ->
            attributes["winnings"] = prize.resultData?.amountChange.toString()
            attributes["rank"] = prize.resultData?.rank.toString()
            attributes["match_status"] = data.currentMatch?.status.toString()
            attributes["score"] = prize.resultData?.score.toString()
        }
        logAnalyticsEvent("mm_declare_result", attributes)

        updateMatchmakingState(excessJoin)

        playButtonState?.let {
            resultGeneratorUserCase.dispatchNextMatchState(
                playButtonState = it,
                isAutoPlayAgain = nextMatchStateProvider(listener),
                matchMakingResponse = matchMakingResponse,
                handleNextMatchState = {
                    listener.getNextMatchState().publishValue(it)
                }
            )
        }

        if (playButtonState?.type != PlayButtonStateTypes.ReMatch) {
            matchSession.rematchSessionData = null
            updateAudioChatState(true)
            chatUseCase.stopChat()
        } else {
            matchSession.rematchSessionData = RematchSessionData()
            logAnalyticsEvent("Rematch_CTA_Shown")
        }
    }

    /**
     * Receives the game server's callbacks for this table. Once paused, it drops game data and SDK
     * packets, so an older match cannot disturb the current one.
     */
    inner class LocalGameServerInterface : GameServerInterface {
        /**
         * Set when the table disconnects, the session ends, or a newer server replaces this one.
         */
        var isPaused: Boolean = false

        /**
         * The raw message, or an empty string, is sent with the current exit reason as a
         * FinishUnityActivity request to the app.
         */
        override fun onErrorMessage(message: String?) = run {
            MelvoNorConfig(
                json = message ?: "",
                exitReason = matchSession.gameExitReason
            ).let {
                listener.sdkSyncHandler.notifyResult(
                    SDKToAppType.Generic.type,
                    SDKToAppGenericSubType.FinishUnityActivity.subType,
                    Utils.selectJson(false, false).encodeToString(it)
                )
            }
        }

        /**
         * Logging happens before the pause check, so dropped packets still appear in the log.
         */
        override fun onGameDataReceived(code: RTCode?, gameData: GameData?) {
            code?.let { printLogToServer(it, gameData?.type) }

            Utils.logLazy("GameTable") { "game server info update: $gameData" }

            if (isPaused) {
                Utils.logLazy("GameTable") { "game server info update ignored: $gameData" }
                return
            }
            // With the dual socket fix, chat is set up from this packet unless the channel is
            // already joined.
            if (code == RTCode.AgoraInit && userConfig.dualSocketFixEnabled) {
                if (chatUseCase.activeAudioHelper?.getChannelStatus() != ChannelStatus.Joined && gameData != null) {
                    gameData.chatInfoModel?.let { model ->
                        scope.launch(defaultContext) {
                            initAgora(model)
                        }
                    }
                }
            }
            // A start packet must carry game data; it is encoded again and passed to onGameStart.
            if (code == RTCode.StartGame) onGameStart(Utils.getJson(false, false).encodeToString(gameData.requireValue("game data is null in startGame")))

            // A server popup makes the client leave as a server exit before the popup is shown.
            if (code == RTCode.ServerPopupDialog) {
                gameData?.serverPopupModel?.let {
                    handleServerExit()
                    showServerPopup(it)
                }
            }

            if (code == RTCode.RematchFinalState) {
                gameData?.rematchFinalStateModel?.data?.let {
                    applyRematchConfirmed(it)
                }
                if (userConfig.dualSocketFixEnabled) {
                    val agoraInfo = gameData?.rematchFinalStateModel?.data?.agoraInfo
                    agoraInfo?.let(::handleChatRenewal)
                }
                matchSession.rematchSessionData?.let {
                    // The rematch stays pending unless the final state is confirmed, and a missing
                    // model counts as not confirmed.
                    it.isRematchPending = !(gameData?.rematchFinalStateModel?.isConfirmed ?: false)
                }
                resultGeneratorUserCase.handleRematchFinalState(
                    model = gameData?.rematchFinalStateModel,
                    onRematchConfirmed = {
                        logAnalyticsEvent("Rematch_Confirmed")
                        listener.getRematchEvent()
                            .publishValue(Event(RematchEvent.ShowRematchConfirmLottie))
                        scope.launch {
                            onRematchConfirmed()
                        }
                    },
                    updateNextMatchState = { listener.getNextMatchState().publishValue(it) },
                    cancelRematch = { respondToRematch(false) }
                )
            }
            if (code == RTCode.RematchRequest) {
                resultGeneratorUserCase.handleRematchRequest(gameData?.rematchRequestDialog) {
                    listener.getRematchEvent().publishValue(Event(RematchEvent.ShowRematchRequestDialog(it)))
                }
            }

            // Every packet, whatever its code, reaches the listener and the metadata and in-game
            // updates.
            gameData?.let(listener::updateGameData)
            gameData?.let { data ->
                GameEngineJsonType.findByType(data.type)?.let {
                    updateGameMetaData(it, data)
                    updateGameInProgress(it)
                }
            }

            if (gameData?.type == GameEngineJsonType.GameResult.type)
                // A result packet's wallet amount replaces the user's wallet.
                gameData.playerInfo?.walletAmount?.let { userConfig.walletAmount = it }
            if (gameData?.type == GameEngineJsonType.LikeMessage.type) {
                // A like packet must carry likeMessage. messageId 1 means a like, anything else a
                // dislike, and the text reads sender name, verb, receiver name. The model is
                // encoded and decoded into a JsonObject for the popup packet.
                val likeMessage = gameData.likeMessage!!
                val message = LikePopUpData(
                    likedByUserName = likeMessage.senderInfo?.name,
                    likedByUserImage = likeMessage.senderInfo?.profilePic,
                    likedInfoText = "${likeMessage.senderInfo?.name} ${
                        if (likeMessage.messageId == 1) StringsHelper.getLocalizedString(StringRes.Likes)
                        else StringsHelper.getLocalizedString(StringRes.Dislikes)
                    } ${likeMessage.receiverInfo?.name}",
                    likedToUserImage = likeMessage.receiverInfo?.profilePic,
                    isLike = likeMessage.messageId == 1
                )
                val rawData = Utils.selectJson(false, false).encodeToString(message)
                listener.sdkSyncHandler.notifyResult(
                    SDKToAppType.Generic.type,
                    SDKToAppGenericSubType.ShowUnityPopUp.subType,
                    Utils.selectJson(false, false)
                        .encodeToString(
                            ShowUnityPopUpModel(
                                UNITY_POPUP.PRIVATE_TABLE_LIKE_POPUP,
                                Utils.selectJson(true, false).decodeFromString<JsonObject>(rawData)
                            )
                        )
                )
            }

            if (code == RTCode.TableSync) {
                val tableSyncModel =
                    Utils.selectJson(true, false).decodeFromString<TableSyncModel>(gameData?.data.toString())
                tableConfig.sessionConfig = tableSyncModel.config
            }

            if (gameData?.type == GameEngineJsonType.TableExit.type) {
                // The exit popup is built in a coroutine, after this packet has been handled.
                scope.launch {
                    gameData.tableExitContext?.let { showTableExitNativePopUP(it) }
                }
            }

            if (gameData?.type == GameEngineJsonType.GameResult.type) {
                chatUseCase.activeAudioHelper?.let {
                    sendAudioChatAnalytics(it.getAnalyticsData())
                }
            }

            // Only the native UI turns level-config, start and result packets into lobby,
            // countdown and result screens.
            if (userConfig.matchMakingType.isNativeUI) {
                when (gameData?.type) {
                    GameEngineJsonType.GameLevelConfig.type -> {
                        updateLobbyData(gameData)
                        // An exit requested during a rematch closes the table once the new level
                        // config has arrived.
                        if (matchSession.rematchSessionData?.isExitRequested == true) closeTable()
                    }

                    GameEngineJsonType.GameStart.type -> {
                        logAnalyticsEvent(
                            "mm_game_start",
                            mapOf(
                                "gameId" to userConfig.name.toString(),
                                "boot" to tableConfig.bootAmountValue.toString()
                            )
                        )
                        sendStartGamePacketInNewMatchMaking(gameData)
                    }

                    GameEngineJsonType.GameResult.type -> {
                        agoraJob?.cancel()
                        assetLoadingCountdownExecutor = CountDownExecutor(2) { giveAssetAndEngineLoadedCallback() }
                        setupNativeResultUI(gameData)
                        if (GameMode.fromMode(userConfig.gameMode) == GameMode.INFINITE_PLAYERS) {
                            sendAssetUnload()
                        }
                    }
                }
                if (code == RTCode.GameResultPending) {
                    updatePlayButtonStateOnGeneratingScreen(
                        gameData?.playButtonState, gameData?.benefits
                    )
                }
            }
        }

        override fun onSdkPacketReceived(packet: SDKGeneratedPackets) {
            // Only BAAZI mode builds the generating-result screen, and only while that screen is
            // not already shown.
            if (isPaused) return
            when (packet) {
                is SDKGeneratedPackets.ResultState -> {
                    if (GameMode.fromMode(userConfig.gameMode) != GameMode.BAAZI) return
                    // A result is already being generated
                    if (listener.getMatchMakingData().value is BaseResultDataModel.BaseGeneratingResultDataModel) return
                    // Null when no player matches this table's cydenoId; it is still passed to
                    // every buildPlayerResult call.
                    val loggedInUser = packet.players.find { it.cydenoId == tableConfig.cydenoId }

                    // Setting Mic status of each user
                    packet.players.forEach {
                        // Mic states are written onto the packet's players before the results are
                        // built, so each row shows the current audio state.
                        it.micStatus = chatUseCase.activeAudioHelper?.getMicStatusByCydenoId(it.cydenoId)
                    }

                    val results = packet.players.map { buildPlayerResult(it, loggedInUser) }

                    val matchMakeData = resultGeneratorUserCase.generateGeneratingResult(
                        results,
                        tableConfig,
                        userConfig,
                        (listener.getMatchMakingData().value as MatchMakingData).backButtonVisible
                    )
                    listener.getMatchMakingData().updateValue(matchMakeData)
                }

                else -> {}
            }
        }

        /**
         * Passes the data and salt to the app through listener.sdkSyncHandler; the !! requires the
         * app to return a value.
         */
        override fun encrypt(data: String, salt: String): String {
            return listener.sdkSyncHandler.requestData(
                SDKToAppSyncType.Decrypt.type,
                SDKToAppSyncSubType.AES.type,
                DataReceivedFromSDKMetaData(data, salt)
            )!!
        }

        override fun onRtMessageReceived(rtCode: RTCode, payload: String?) {
            when (rtCode) {
                RTCode.GameConfig -> {
                    // A GameConfig message must carry a payload, which goes to the listener as the
                    // table's join config.
                    sendConfig(payload!!)
                }

                else -> {}
            }
        }

        override fun onConnectionClosed() {
            listener.stopTable()
        }

        override fun sendAnalyticsEvent(event: String, data: Map<String, String>?) {
            logAnalyticsEvent(event, data)
        }

        /**
         * The hashing model is encoded, and its algorithm picks the matching app sub type. The app
         * must return a value because of the !!.
         */
        override fun hash(hashingModel: HashingModel): String {
            val stringify = Utils.selectJson(false, false).encodeToString(hashingModel)
            val subType = when (hashingModel.algorithm) {
                Algorithm.GameConfigHash -> SDKToAppSyncSubType.GameConfigHash
                Algorithm.CustomHash -> SDKToAppSyncSubType.CustomHash
                Algorithm.ScoreHash -> SDKToAppSyncSubType.ScoreHash
            }

            return listener.sdkSyncHandler.requestData(
                SDKToAppSyncType.Encrypt.type,
                subType.type,
                DataReceivedFromSDKMetaData(stringify)
            )!!
        }

        /**
         * Hashes on the client and compares the result with the server's hash as plain strings.
         */
        override fun verify(hashingModel: HashingModel, serverHash: String): Boolean {
            val onClient = hash(hashingModel)
            return onClient == serverHash
        }

        /**
         * Packets are accepted only while the session is open and this server has not been paused.
         */
        fun isAcceptingPackets(): Boolean {
            return !matchSession.isConnectionClose && !isPaused
        }

        override fun onGameServerInfoUpdate(data: String?, rtCode: RTCode?) {
            // Null data and anything arriving after the session closed are ignored; the RT code
            // analytics are logged only for forwarded data.
            if (isAcceptingPackets()) {
                if (data != null) {
                    // Handle rt code
                    sendRtCodeAnalytics(rtCode)
                    listener.onGameServerInfo(
                        data, tableId
                    )
                }
            }
        }

        override fun recordException(throwable: Throwable, customKeys: Map<String, Any>?) {
            listener.recordException(throwable, customKeys)
        }
    }
}
