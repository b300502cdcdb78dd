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
import kotlinx.coroutines.CoroutineScope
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
    private val resultGeneratorUserCase = ResultGeneratorUserCase(scope, ::onLocalGameResultConsumed)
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
        val action1 = if (ExitPopUpTypes.isKnownCode(exitModel.exitCode)) PopUPEvents.Exit() else null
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
            buttonOneText = leftButtonText,
            buttonTwoText = rightButtonText,
            title = exitModel.displayTitle,
            message = exitModel.displayMessage,
            button1Action = action1,
            button2Action = action2,
            dialogUiType = exitModel.dialogUiType,
            code = exitModel.exitCode,
            hapticConstants = hapticConstants
        )
        Utils.logLazy("GameTable") {
            "showTableExitNativePopUP: $popUpModel"
        }
        listener.getPopUpEvents().j(Event(popUpModel))
    }

    private fun logAnalyticsEvent(name: String, params: Map<String, String>? = null) {
        logAnalytics(
            analyticsModel = AnalyticsModel(
                eventName = name,
                params = params?.map { AnalyticsModel.AnalyticsParams(it.key, it.value) }
            )
        )
    }

    override fun toggleMic(isOn: Boolean): Boolean {
        val helper = chatUseCase.getActiveAudioHelper()
        // When the current player is disabled, the mic is never toggled. The listener is released
        // and false is returned.
        if (helper?.isCurrentPlayerDisabled() == true) {
            listener.release()
            return false
        } else {
           // With no active audio helper there is nothing to toggle, so false is returned.
           val audioHelper = chatUseCase.getActiveAudioHelper() ?: return false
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
        chatUseCase.getToolTipData()?.let {
            listener.getAudioToolTip().j(it)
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
            isJoinedWithFreePlay = true,
            isTicketAvailable = tableConfig.ticketCount > 0,
            showGameLobbyForFreePlay= true,
            gameType = userConfig.gameType.toString(),
            couponCode = buildCouponModel(),
            firstLineForWinUpTo = StringsHelper.getLocalizedString(StringRes.WinUpto),
            prizeUpToForWinUpTo = formatAmount(tableConfig.prizeUpto, true),
            prizeUpToRawData = tableConfig.prizeUptoData,
            playerOne = BasePlayerData(
                userId = tableConfig.cydenoId ?: "",
                name = StringsHelper.getLocalizedString(StringRes.You),
                profileUrl = userConfig.profileURL,
                micStatus = chatUseCase.getMicStatus(),
                highlightColor = getHighlightColor(),
                countryFlag = if (userConfig.isShowPlayerCountryFlag) {
                    userConfig.playerCountryFlag
                } else null
            ),
            playerTwo = null,
            maxPlayerCount = getMaxPlayerCount(),
            isMatchFound = false,
            popUpData = chatUseCase.getToolTipData(),
            matchMakingState = state
        )

    }



    override fun updateChatUserMic(playerChatId: Int, micOn: Boolean) {
        // A no-op when no audio helper is active. Otherwise the full mic operation is rebuilt and
        // sent after the single player's state changes.
        chatUseCase.getActiveAudioHelper()?.let { helper ->
            helper.updateMicStateFor(playerChatId, micOn)
            sendMicUpdateEvent(helper.buildMicOperation(), true)
        }
    }
    fun showServerPopup(popupModel: ServerPopupModel) {
        // Server popups are only shown in the native UI flow. Other flows drop them here.
        if(userConfig.matchMakingType.isNativeUI) {
            val popUpModel = PopUpModel(
                buttonOneText = popupModel.button1?.buttonText,
                buttonTwoText = popupModel.button2?.buttonText,
                title = popupModel.title,
                message = popupModel.reason,
                button1Action = PopUPEvents.fromButtonType (popupModel.button1),
                button2Action = PopUPEvents.fromButtonType (popupModel.button2),
                dialogUiType = popupModel.dialogUiType,
                code = popupModel.code
            )
            Utils.logLazy("GameTable") {
                "showServerPopup: $popUpModel"
            }
            listener.getPopUpEvents().j(Event(popUpModel))
        }
    }

    fun isUnityNudgeShown() = matchSession.isShowUnityNudge

    private val chatUseCaseListener = object : ChatUseCaseInterface {
        override fun hideToolTip() {
            listener.getAudioToolTip().j(AudioToolTipData.Hide)
        }
    }

    /**
     * Built on first access, so tableConfig.cydenoId must be set by then. The audio and text chat
     * settings are read once at that moment and are not refreshed if the configs change later.
     */
    val chatUseCase: ChatUseCase by lazy {
        ChatUseCase(
            chatUserId = tableConfig.cydenoId.requireValue("CydenoId is null"),
            audioConfig = userConfig.audioConfig,
            gameType = userConfig.gameType,
            isAudioActive = userConfig.isAudioChatActive,
            isTextChatActive = userConfig.isTextChatActive,
            scope = scope,
            listener = chatUseCaseListener,
            analytics = ::logAudioChatAnalytics
        )
    }


    override fun onAudioVolumeChange(volumes: List<AudioChatVolume>) {
        // Volumes are ignored while no audio helper is active. The same user list goes both to
        // Unity and to the audio outputs.
        chatUseCase.getActiveAudioHelper()?.also {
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
                discountedBootAmount = tableConfig.bootAmountValue - couponModel.discountAmount
            )
        }
    }

    fun handleServerExit() {
        onServerExit()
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
            if(tableConfig.isResumingGameFlow) {
                // Posts ResumeView only when it is not already the state, so observers don't get
                // it twice.
                if (listener.getMatchmakingState().f() != NewMatchmakingUiState.ResumeView) {
                    listener.getMatchmakingState().j(NewMatchmakingUiState.ResumeView)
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
        listener.getUnityState().j(Event(UnityState.UnityLoaded))
    }

}
