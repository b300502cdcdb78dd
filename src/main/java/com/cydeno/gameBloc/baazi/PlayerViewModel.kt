package com.cydeno.gameBloc.baazi

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.MutableLiveData
import com.cydeno.corelib.utils.describeFaultySystem
import com.cydeno.gameBloc.chat.models.AudioChatVolume
import com.cydeno.gameBloc.model.CommunicationModel
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PING
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.gameBloc.model.PlayAgainResultDeclaredUIModel
import com.cydeno.gameBloc.model.Prizes
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.UserMelvoNor
import com.cydeno.gameBloc.model.copyBaaziConfig
import com.cydeno.gameBloc.model.toUserBaaziConfig
import com.cydeno.gameBloc.model.MelvoNorConfig
import com.cydeno.gameBloc.model.InternetStripDelayModel
import com.cydeno.gameBloc.model.ServerPingConfigModel
import com.cydeno.gameBloc.model.UnityPingModel
import com.cydeno.gameBloc.baazi.usecase.InternetStripUseCase
import com.cydeno.corelib.utils.PingListener
import com.cydeno.corelib.utils.PingPongHelper
import com.cydeno.corelib.utils.PingPongObserver
import com.cydeno.gameBloc.model.newMatchMaking.AudioToolTipData
import com.cydeno.gameBloc.model.newMatchMaking.LobbyOfferDataModel
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.baazi.multiTable.GameTable
import com.cydeno.gameBloc.baazi.multiTable.GameTableListener
import com.cydeno.gameBloc.baazi.multiTable.MultiTableCallback
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.models.ChatCenterUiEvent
import com.cydeno.gameBloc.chat.models.ChatCenterUiModel
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.gameBloc.model.newMatchMaking.LobbyEvent
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingData
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent
import com.cydeno.gameBloc.model.unity.UnityState
import com.cydeno.gameBloc.model.unityrequest.GenericApiRequestModel
import com.cydeno.gameBloc.model.unityrequest.RetryConfigs
import com.cydeno.gameBloc.platformcommunication.AppToSDKGenericSubType
import com.cydeno.gameBloc.platformcommunication.AppToSDKType
import com.cydeno.utilitymodule.SystemReadinessInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.cydeno.basemodule.base.ViewModel
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.GameScoreValidationConfig
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.corelib.utils.AnalyticsEventListener
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.cydeno.gameBloc.model.UnityRequestType
import com.cydeno.gameBloc.model.UnitySendMessageModel
import com.cydeno.gameBloc.network.BaaziApiService
import com.cydeno.gameBloc.platformcommunication.Communicator
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.CoroutineContext

/**
 * Computed on first read, so assetBaseUrl must be set before then and later changes are ignored.
 */
internal val QUIT_POPUP_IMAGE_URL: String by lazy {
    CoreLibConfig.getAssetBaseUrl() + "/zo-backoffice/file-uploads/assets/Pending-1768301331660.png"
}

/**
 * The game SDK side of the player screen: what goes to Unity or to the app leaves through the
 * Communicator the app sets.
 */
open class PlayerViewModel : ViewModel(), AnalyticsEventListener, GameTableListener, MultiTableCallback {

    val ioContext: CoroutineContext = Dispatchers.IO

    val gamePrefDataManager = GamePrefDataManager()

    lateinit var sdkToAppCommunicationInterface: Communicator

    /** True while a blocking game-log post is pending. */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** The player's config for the table being played; set when a game-server table opens. */
    lateinit var userConfig: UserBaaziConfig
        protected set

    /** The open tables, by table id. */
    protected val gameTables = LinkedHashMap<Int, GameTable>()
    private val retryJobs = HashMap<Int, Job>()
    private val mutedTables = HashMap<Int, Boolean>()
    private var activeTableIndex: Int? = null
    private var multiTableActive = false
    private var multiTableMode = false
    private var multiTableAutoJoin = false
    private var gameInBackgroundAllowed = false
    private var lowPing = false
    private val playersInTable = HashSet<String>()

    val pingStatusLiveData = MutableLiveData<PING>()
    val unityStateEventLiveData = MutableLiveData<Event<UnityState>>()
    val newMatchmakingUiStateLiveData = MutableLiveData<NewMatchmakingUiState>()
    val paginationLiveData = MutableLiveData<Event<PaginationLoadingState>?>()
    val matchMakingLiveData = MutableLiveData<MatchMakingData>()
    val playAgainResultLiveData = MutableLiveData<PlayAgainResultDeclaredUIModel>()
    val errorMessage = MutableLiveData<String>()
    val nextMatchStateLiveData = MutableLiveData<NextMatchState>()
    val rematchEventLiveData = MutableLiveData<Event<RematchEvent>?>()
    val integerEventLiveData = MutableLiveData<Event<Int>?>()
    val prizesLiveData = MutableLiveData<List<Prizes>?>()
    val lobbyEventLiveData = MutableLiveData<Event<LobbyEvent>?>()
    val popUpEventLiveData = MutableLiveData<Event<PopUpModel>>()
    val audioVolumesLiveData = MutableLiveData<List<AudioChatVolume>>()
    val toolTipLiveData = MutableLiveData<Event<String>>()

    /** The audio chat events of the game tables, each handled once. */
    val audioChatLiveData = MutableLiveData<Event<AudioChatEvents>>()

    /** The players of the chat control center and their mic states. */
    val chatCenterUiModelLiveData = MutableLiveData<ChatCenterUiModel>()

    /** One-off chat control center events (who is speaking), each handled once. */
    val chatCenterUiEvents = MutableLiveData<Event<ChatCenterUiEvent>>()

    val audioToolTipLiveData = MutableLiveData<AudioToolTipData>()

    private val connectionState = MutableStateFlow<PING?>(null)

    private val connectivityHelper = RealTimeConnectivityHelper()

    /** The internet strip's banner goes to the app on the main thread, where the app shows it. */
    private val internetStripUseCase = InternetStripUseCase(scope, Dispatchers.Main) {
        dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.ShowTopBanner.subType, it.packetJson)
    }

    /** The latest ping status, null until the first one arrives. */
    val connectionStateFlow: StateFlow<PING?> get() = connectionState

    fun updatePingStatus(ping: PING) {
        pingStatusLiveData.updateValue(ping)
        connectionState.value = ping
    }

    fun updateUnityState(state: UnityState) {
        unityStateEventLiveData.updateValue(Event(state))
    }

    /** Values are sent as text; null values are left out. */
    fun trackEvent(eventName: String, params: Map<String, Any?>? = null) {
        sendAnalyticsEvent(eventName, params?.mapNotNull { (k, v) -> v?.let { k to it.toString() } }?.toMap())
    }

    /** Sends one message from the app to the SDK. */
    fun sendDataToSdk(type: Int, subType: Int, data: String) {
        scope.launch(ioContext) {
            onDataReceivedFromApp(type, subType, data)
        }
    }

    /**
     * Where the SDK takes a message from the app: what the engine sends to the game server goes to
     * the open table, the app's game config updates the SDK's config, anything else is passed on
     * to Unity as a generic reply.
     */
    open suspend fun onDataReceivedFromApp(type: Int, subType: Int, data: String) {
        Utils.logWithTag(TAG, "app to sdk type:${AppToSDKType.fromType(type)} subType:${AppToSDKGenericSubType.fromSubType(subType)}")
        if (AppToSDKType.fromType(type) == AppToSDKType.SendToGameServer) {
            scope.launch { activeTableIndex?.let { gameTables[it] }?.handleGameEngineMessage(data) }
            return
        }
        if (AppToSDKType.fromType(type) == AppToSDKType.AndroidMethod) return handleUnityRequest(data)
        if (AppToSDKGenericSubType.fromSubType(subType) == AppToSDKGenericSubType.BaaziConfig) return updateBaaziConfig(data)
        sendToUnity(UnityRequestType.GENERIC_API_CALL.replySceneName, UnityRequestType.GENERIC_API_CALL.replyMethodName, data)
    }

    /**
     * A request from Unity (a CommunicationModel of a UnityRequestType): the table requests go to the
     * open table, the game logs, game prefs and generic API calls (as their first attempt) to their
     * handlers; an unknown type is logged.
     */
    private fun handleUnityRequest(requestJson: String) {
        val json = Utils.selectJson(true, false)
        val request = json.decodeFromString<CommunicationModel<JsonObject>>(requestJson)
        val requestType = UnityRequestType.findByType(request.type)
            ?: return Utils.logLazy(TAG, false, false, InvalidUnityRequestLog(request, requestJson))
        Utils.logLazy(TAG, false, false, UnityApiRequestReceivedLog(requestType, request))
        val data = request.data ?: JsonObject(emptyMap())
        scope.launch {
            val table = activeTableIndex?.let { gameTables[it] }
            when (requestType) {
                UnityRequestType.UPDATE_TABLE -> table?.onChangeTable(json.decodeFromJsonElement(data))
                UnityRequestType.CONNECT_TO_GAME_SERVER -> table?.onGameServerConnect(json.decodeFromJsonElement(data))
                UnityRequestType.HANDLE_MIC_CLICK -> table?.handleMicClickRequest(json.decodeFromJsonElement(data))
                UnityRequestType.SEND_GAME_LOGS -> handleGameLogsRequest(json.decodeFromString(requestJson), this@PlayerViewModel)
                UnityRequestType.SET_GAME_PREF_DATA -> handleUnityApiCalls(requestJson)
                UnityRequestType.GENERIC_API_CALL -> startAndroidRetryFlow(GameMode.fromModeOrThrow(userConfig.gameMode), json.decodeFromString(requestJson), activeTableIndex ?: 0, 1)
                UnityRequestType.GET_GAME_PREF_DATA -> handleGamePrefRequest(requestJson, this@PlayerViewModel)
                else -> Unit
            }
        }
    }

    /** The app's game config (launch, or a boot changed in game), as the SDK model; null until the app sends it. */
    var baaziConfig: UserMelvoNor? = null
        private set

    /**
     * Takes the app's game config: the first one opens the game-server table, a later one (a boot
     * changed in game) goes to the open table's player and table configs.
     */
    fun updateBaaziConfig(data: String) {
        Utils.logWithTag(TAG, "update baazi config $data")
        val baazi = Utils.selectJson(true, false).decodeFromString<UserMelvoNor>(data)
        baaziConfig = baazi
        val tableConfig = Utils.selectJson(true, false).decodeFromString<GameTableBaaziConfig>(data)
        scope.launch {
            if (::userConfig.isInitialized) {
                userConfig.copyBaaziConfig(baazi)
                activeTableIndex?.let { gameTables[it] }?.setTableConfig(tableConfig)
            } else openGameServerTable(false, tableConfig, baazi.toUserBaaziConfig(), null, false)
        }
    }

    /** The SDK's analytics payload, a JSON object of eventName and its parameters, is logged in the app's analytics. */
    suspend fun sendSdkAnalyticEvent(data: String?) {
        if (data.isNullOrBlank()) return
        val json = try {
            Utils.selectJson(true, false).decodeFromString<Map<String, String>>(data)
        } catch (e: Exception) {
            Utils.logWithTag(TAG, "analytic event parse failed ${e.message}")
            return
        }
        val name = json["eventName"] ?: return
        Analytics.logEvent(name, bundleOf(*(json - "eventName").toList().toTypedArray()))
    }

    open fun handleDisabledMicClick() {}

    /** Keeps the match found's prizes and error; the game view shows once the game starts (GameTable.onGameStart). */
    open fun handleFindMatchSuccess(findMatchResponse: FindMatchModel, startTime: Long?) {
        findMatchResponse.prizeList?.let { prizesLiveData.updateValue(it) }
        findMatchResponse.errorMessage?.let { errorMessage.updateValue(it) }
    }

    /** Starts the match the server found: the open table takes it and connects to its game server. */
    fun findMatch(findMatchModel: FindMatchModel) {
        scope.launch {
            activeTableIndex?.let { gameTables[it] }?.run { applyMatchSessionData(findMatchModel); onFindMatchReceived(findMatchModel) }
        }
        handleFindMatchSuccess(findMatchModel, null)
    }

    /** Forgets the tables and stops their retries and the network ping. */
    open fun onGameExitOrClose() {
        PingPongHelper().stopPingPong()
        retryJobs.values.forEach { it.cancel() }
        retryJobs.clear()
        gameTables.clear()
        playersInTable.clear()
        activeTableIndex = null
    }

    open fun stopRetryUnityFlow(gameTableId: Int) {
        retryJobs.remove(gameTableId)?.cancel()
    }

    /** A game can be left when no blocking game-log post is pending. */
    open fun canExitGame(): Boolean = loadingLiveData.value != true

    open fun logException(throwable: Throwable, data: Map<String, Any?>?) {
        Utils.logWithTag(TAG, "exception ${throwable.message} $data")
    }

    open fun getSystemReadinessInfo(): SystemReadinessInfo? = null

    /**
     * True when the device fails the game's readiness limits; the fault text is then shown as
     * the error message.
     */
    fun checkSystemReadiness(info: SystemReadinessInfo): Boolean {
        if (!::userConfig.isInitialized) return false
        val limits = userConfig.gameSystemReadyCheck ?: return false
        val fault = describeFaultySystem(info, limits) ?: return false
        errorMessage.updateValue(fault)
        return true
    }

    /** Opens a table for the game server, shows the lobby and starts (or resumes) its matchmaking. */
    open fun openGameServerTable(
        isQuickBoot: Boolean,
        gameBaaziConfig: GameTableBaaziConfig,
        userConfig: UserBaaziConfig,
        startTime: Long?,
        isSocketBootEnabled: Boolean,
    ) {
        this.userConfig = userConfig
        val tableId = (gameTables.keys.maxOrNull() ?: -1) + 1
        val table = GameTable(this, this, BaaziRepository(), scope, tableId.toLong(), gameBaaziConfig, userConfig)
        gameTables[tableId] = table
        activeTableIndex = tableId
        table.handleOpenGameServerTable()
        table.startOrResume(gameBaaziConfig.resumingGameFlow, true)
    }

    open fun setGameInBackgroundAllowed(allowed: Boolean) {
        gameInBackgroundAllowed = allowed
    }

    /**
     * Tries the Unity request again after the config's delay, until attemptNumber passes the
     * config's count.
     */
    open fun retryUnityFlow(
        data: CommunicationModel<GenericApiRequestModel>,
        retryConfigs: RetryConfigs,
        attemptNumber: Int,
        gameTableId: Int
    ) {
        retryJobs.remove(gameTableId)?.cancel()
        if (attemptNumber > retryConfigs.maxAttemptCount) return
        retryJobs[gameTableId] = scope.launch(ioContext) {
            delay(RETRY_DELAY_MS * attemptNumber)
            sendToUnity(UnityRequestType.GENERIC_API_CALL.replySceneName, UnityRequestType.GENERIC_API_CALL.replyMethodName,
                Utils.selectJson(false, false).encodeToString(data))
        }
    }

    /** Acts on the button the player pressed in a popup. */
    fun handlePopupEvent(event: PopUPEvents) {
        when (event) {
            is PopUPEvents.DeepLinkHolder -> dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.DeepLinkWithoutExit.subType, event.deeplink)
            is PopUPEvents.Exit -> {
                gameTables.values.forEach { it.updateClientState(true) }
                onGameExitOrClose()
                finishActivityWithDeeplink(null, null)
            }
            else -> activeTableIndex?.let { gameTables[it] }?.handlePopUpEvent(event)
        }
    }

    fun handlePopupClick(event: PopUPEvents) = handlePopupEvent(event)

    fun showPopUp(popUpModel: PopUpModel) {
        popUpEventLiveData.updateValue(Event(popUpModel))
    }

    fun showLoading() {
        loadingLiveData.updateValue(true)
    }

    fun closeGameOnCriticalError() = handlePopupEvent(PopUPEvents.Exit())

    fun isPlayerInTable(cydenoId: String): Boolean = playersInTable.contains(cydenoId)

    fun addPlayerToTable(cydenoId: String) {
        playersInTable.add(cydenoId)
    }

    fun setMultiTableActive(active: Boolean) {
        multiTableActive = active
    }

    fun resetMultiTable() {
        gameTables.keys.filter { it != activeTableIndex }.forEach { stopRetryUnityFlow(it); gameTables.remove(it) }
        multiTableActive = false
    }

    fun refreshMultiTable() {
        multiTableActive = true
        activeTableIndex?.let { id -> gameTables[id] }?.let {
            newMatchmakingUiStateLiveData.updateValue(NewMatchmakingUiState.GameView)
        }
    }

    /** The result list's load-more: the open table loads its next page of results. */
    fun clearMultiTables() {
        activeTableIndex?.let { gameTables[it] }?.fetchResultDataForNextPage()
    }

    fun stopAllTables() {
        gameTables.keys.toList().forEach { stopRetryUnityFlow(it) }
    }

    fun disconnectAllTables() {
        stopAllTables()
        gameTables.clear()
        activeTableIndex = null
    }

    fun onAudioChatLeave() {
        multiTableMode = false
    }

    fun setMultiTableMode(enabled: Boolean) {
        multiTableMode = enabled
    }

    fun setTableMuted(index: Int, muted: Boolean) {
        mutedTables[index] = muted
    }

    fun setAudioVolumes(speakers: List<AudioChatVolume>) {
        audioVolumesLiveData.updateValue(speakers)
    }

    fun hasActiveTable(index: Int): Boolean = activeTableIndex == index

    /** Returns the state now set. */
    fun setMultiTableAutoJoin(enabled: Boolean): Boolean {
        multiTableAutoJoin = enabled
        return multiTableAutoJoin
    }

    fun setLowPing(isLowPing: Boolean) {
        lowPing = isLowPing
    }

    fun showLocalToolTip(username: String) {
        toolTipLiveData.updateValue(Event(username))
    }

    fun setCommunicator(communicator: Communicator) {
        sdkToAppCommunicationInterface = communicator
    }

    fun dispatchAppMessage(type: Int, subType: Int, data: String?) {
        sdkToAppCommunicationInterface.notifyResult(type, subType, data)
    }

    /** Sends a message to a Unity scene through the app. */
    override fun sendToUnity(sceneName: String, methodName: String, jsonString: String?) {
        val model = UnitySendMessageModel(sceneName, methodName, jsonString)
        dispatchAppMessage(SDKToAppType.ToUnity.type, 0, Utils.selectJson(false, false).encodeToString(model))
    }

    override fun sendAnalyticsEvent(name: String, params: Map<String, String>?) {
        val json = Utils.selectJson(false, false).encodeToString(mapOf("eventName" to name) + (params ?: emptyMap()))
        dispatchAppMessage(SDKToAppType.Generic.type, SDKToAppGenericSubType.AnalyticEvent.subType, json)
    }

    /**
     * Posts the game logs. With a validation config the post is retried up to noOfRetries times,
     * retryDelay apart; the loading state ends when the post is done.
     */
    fun sendGameLogs(game: JsonObject, isBlocking: Boolean, validationConfig: GameScoreValidationConfig?, eventParams: Map<String, String>) {
        scope.launch(ioContext) {
            var attempt = 0
            while (true) {
                val success = try {
                    BaaziApiService.postGameLogs(game).status == HttpStatusCode.OK
                } catch (e: Exception) {
                    false
                }
                if (success) break
                if (validationConfig == null || attempt >= validationConfig.noOfRetries) {
                    Utils.logWithTag(TAG, "Game logs error")
                    break
                }
                Utils.logWithTag(TAG, "Game logs error attempting retry $validationConfig")
                attempt++
                delay(validationConfig.retryDelay)
            }
            loadingLiveData.updateValue(false)
        }
    }

    // GameTableListener and MultiTableCallback: what the open tables ask of the screen's model.

    override fun getPopUpEvents() = popUpEventLiveData
    override fun getAudioToolTip() = audioToolTipLiveData
    override fun getMatchmakingState() = newMatchmakingUiStateLiveData
    override fun getUnityState() = unityStateEventLiveData
    @Suppress("UNCHECKED_CAST")
    override fun getMatchMakingData() = matchMakingLiveData as MutableLiveData<MatchMakingData?>
    override fun getNextMatchState() = nextMatchStateLiveData
    override fun getRematchEvent() = rematchEventLiveData
    override fun getPaginationState() = paginationLiveData
    override fun updateGameData(data: GameData) {}
    override fun getAudioChatEvents() = audioChatLiveData
    override fun getChatCenterEvents() = chatCenterUiEvents
    override fun getLobbyEvents() = lobbyEventLiveData
    override fun getLobbyOffer(ticketCoupon: TicketCouponModel?, bootAmount: Double): LobbyOfferDataModel? = null

    /** A game packet goes to the scene and method that take Unity's replies. */
    override fun sendGameData(data: String) =
        sendToUnity(UnityRequestType.CONNECT_TO_GAME_SERVER.replySceneName, UnityRequestType.CONNECT_TO_GAME_SERVER.replyMethodName, data)

    /** Asked when the player's mic is disabled. */
    override fun release() = handleDisabledMicClick()

    override fun getMatchmakingUiStateAt(gameMode: Int): NewMatchmakingUiState =
        if (GameMode.fromMode(gameMode) == GameMode.FREE_PLAY) NewMatchmakingUiState.FreePlayLobbyView
        else NewMatchmakingUiState.LobbyView(GameMode.fromMode(gameMode) == GameMode.INFINITE_PLAYERS)

    override val tableParams = MutableLiveData<Map<String, String>>()
    override val playAgainResult get() = playAgainResultLiveData
    override val prizes get() = prizesLiveData
    override fun joinGameTable(config: String, tableId: Long) = sendGameData(config)
    /**
     * Unless ping collection is off, pings the host every config interval: each ping's class goes to
     * the player's ping status and the engine, a change of class to the internet strip after its delay.
     */
    override fun updateNetworkStatus(disablePingCollection: Boolean, internetStripDelay: InternetStripDelayModel, config: ServerPingConfigModel) {
        internetStripUseCase.updateConfig(internetStripDelay)
        if (disablePingCollection) return
        PingPongObserver.setListener(object : PingListener {
            override suspend fun onPing(sentTimeStamp: Long) {
                val ping = config.classifyPing(sentTimeStamp)
                updatePingStatus(ping)
                sendGameData(Utils.selectJson().encodeToString(UnityPingModel(ping)))
                connectivityHelper.setInternetPing(ping)
                if (connectivityHelper.hasPingChanged()) connectivityHelper.createPacket()?.let { internetStripUseCase.notifyUi(it) }
            }
        })
        scope.launch(ioContext) { PingPongObserver.startPingPong(config.pingInterval) }
    }
    override fun trackAnalytics(name: String, params: List<AnalyticsModel.AnalyticsParams>) =
        sendAnalyticsEvent(name, params.mapNotNull { p -> p.key?.let { it to p.value.orEmpty() } }.toMap())
    override fun setGameInProgress(isInGame: Boolean) = internetStripUseCase.setNotifyEnabled(isInGame)
    override val chatCenterUiModel get() = chatCenterUiModelLiveData
    override val sdkSyncHandler get() = sdkToAppCommunicationInterface
    override var muted = false
    override fun isTableActive() = activeTableIndex != null
    override fun isAutoPlayAgain() = multiTableAutoJoin
    override fun findMatch(data: FindMatchModel, tableId: Long) = handleFindMatchSuccess(data, null)
    override fun startGame(tableConfig: GameTableBaaziConfig, userConfig: UserBaaziConfig, loadAndroidGame: Long, rematchInitiated: Boolean) {
        this.userConfig = userConfig
    }

    /** The game ends: the app opens the deep link and closes the game screen. */
    override fun finishActivityWithDeeplink(deepLink: String?, exitReason: GameExitReason?) = dispatchAppMessage(
        SDKToAppType.Generic.type, SDKToAppGenericSubType.FinishUnityActivity.subType,
        Utils.selectJson(false, false).encodeToString(MelvoNorConfig(deepLink.orEmpty(), exitReason))
    )

    override fun stopTable() = stopAllTables()
    override fun updateWaitingViewState(show: Boolean) {}
    override fun onGameServerInfo(data: String, tableId: Long) = sendGameData(data)
    override fun recordException(throwable: Throwable, customKeys: Map<String, Any>?) = logException(throwable, customKeys)

    /** Asked by a table that is among the open tables already: full when the others take every place. */
    override val isFull get() = gameTables.size > userConfig.maxGameTableCount
    override fun onTableAdded(tableId: Long) {}
    override fun onRematchEnabled(tableId: Long) {}
    override fun onTableClosed(tableId: Long) {
        stopRetryUnityFlow(tableId.toInt())
    }

    companion object {
        private const val TAG = "PlayerViewModel"
        private const val RETRY_DELAY_MS = 1000L

        suspend fun sendUnityReplyStatic(model: PlayerViewModel, reply: String, requestType: UnityRequestType) {
            model.sendToUnity(requestType.replySceneName, requestType.replyMethodName, reply)
        }

        fun getLoadingState(model: PlayerViewModel) = model.loadingLiveData.androidLiveData
    }
}
