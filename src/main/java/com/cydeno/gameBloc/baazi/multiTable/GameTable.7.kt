package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.GameEngineToAndroidJsonType
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.engine.models.NextGameInitData
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.remote.ChatInfoModel
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.ApiResultModel
import com.cydeno.gameBloc.model.ChangeTableModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.LobbyDataModel
import com.cydeno.gameBloc.model.newMatchMaking.MatchMakingState
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.utilitymodule.BootAmountData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

internal class GameTable : AudioChatInterface, FreePlayHandler {
    private var localGameServer: LocalGameServerInterface? = null
    private var activeJob: Job? = null
    private var timerJob: Job? = null
    private var agoraJob: Job? = null
    private var paginatedResult: PaginatedResultData? = null
    private lateinit var freePlayController: FreePlayController
    private var isActive = false
    private lateinit var listener: GameTableListener
    private lateinit var callback: MultiTableCallback
    private lateinit var repository: BaaziRepository
    private lateinit var userConfig: UserBaaziConfig
    private lateinit var tableConfig: GameTableBaaziConfig
    private lateinit var scope: CoroutineScope
    private lateinit var clientManager: ClientManager
    private lateinit var resultGenerator: ResultGeneratorUserCase
    private var tableId: Long = 0
    private var ticketCoupon: TicketCouponModel? = null

    /**
     * Moves the lobby into the game-starting countdown and launches the job
     * that hands the start packet to the engine.
     */
    private fun sendStartGamePacketInNewMatchMaking(data: GameData) {
        // Throws NullPointerException if the packet carries no start data, before any lobby change
        // or job launch.
        val startData = data.startGameTableData!!
        val timer = startData.timer
        val matchMakingData = listener.matchMakingData.readValue()
        // When the current value is not a LobbyDataModel, the lobby is left untouched, but the
        // start packet is still sent after the delay.
        if (matchMakingData is LobbyDataModel) {
            matchMakingData.showCancelButton = false
            matchMakingData.showChangeTable = false
            matchMakingData.lobbyState = MatchMakingState.GameStartingState(
                TimerState.StartTimer(timer),
                startData.players,
                startData.title,
                getDefaultLobbyState()
            )
            matchMakingData.audioChatState = getChatUseCase().audioChatState
            listener.matchMakingData.setValue(matchMakingData)
        }
        activeJob = scope.launch {
            // The timer is in seconds: a timer of 5 sends the start packet after 5000 ms. The
            // launched job is kept in activeJob.
            delay(timer * 1000L)
            val json = Utils.getJson(false, false)
            listener.sendGameData(json.encodeToString(data), tableId)
        }
    }

    /**
     * Applies a table change, drops the current game server connection and connects again.
     */
    fun onChangeTable(data: ChangeTableModel) {
        // The configs are updated before the disconnect and reconnect, so anything the reconnect
        // reads from them already has the new table's values.
        applyChangeTableData(data)
        disconnectFromGameServer()
        connectToGameServer()
    }

    /**
     * Tells the engine to unload its Unity assets.
     */
    fun sendAssetUnload() {
        val data = GameData(type = GameEngineJsonType.UnityAssetUnload.type)
        val json = Utils.getJson(false, false)
        listener.sendGameData(json.encodeToString(data), tableId)
    }

    /**
     * Sends the close-table packet through the client connection, or to the local
     * game server when no client is connected, then clears the table state.
     */
    fun closeTable() {
        val engineData = EngineData<GameEngineDataModel>(
            GameEngineToAndroidJsonType.CloseTable.type,
            data = null,
            status = false
        )
        if (clientManager.isConnected()) {
            val json = Utils.getJson(false, false)
            clientManager.send(json.encodeToString(engineData))
        } else {
            // With no connected client, the local game server is told about the close directly.
            getLocalGameServer().onTableClosed(null)
        }
        // State is cleared in both branches, only after the close packet has been handed off.
        clearState()
    }

    /**
     * Initializes the audio chat for this table and joins it once a connection model is available.
     */
    private suspend fun initAgora(model: ChatInfoModel) {
        // Throws NullPointerException if the table config has no cydenoId.
        getChatUseCase().initChat(model, tableConfig.cydenoId!!)
        val connectionModel = getChatUseCase().chatConnectionModel
        // Without a connection model, no Initialize event is posted and the chat is not joined.
        if (connectionModel != null) {
            listener.audioChatEvents.postValue(Event(AudioChatEvents.Initialize(connectionModel)))
            val helper = getChatUseCase().activeAudioHelper
            // With no active helper, the UI gets Initialize but the chat is not joined.
            if (helper != null) {
                // Every helper event is forwarded to the UI, wrapped in an Event.
                helper.setEventListener { event ->
                    listener.audioChatEvents.postValue(Event(event))
                }
                joinAudioChat(helper, false)
            }
        }
    }

    /**
     * Reports to the listener whether a game is running, based on the engine event type.
     */
    private fun updateGameInProgress(type: GameEngineJsonType) {
        val isInGame = when (type) {
            GameEngineJsonType.GameStart -> {
                // Any tooltip still showing is dismissed once the game starts.
                getChatUseCase().toolTipHelper?.dismiss()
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
     * Closes the current local game server, if any, and replaces it with a new one.
     */
    private fun createLocalGameServer(): LocalGameServerInterface {
        // The previous server is marked closed before its reference is replaced, so it is not left
        // open once it can no longer be reached through localGameServer.
        localGameServer?.setClosed(true)
        return LocalGameServerInterface().also { localGameServer = it }
    }

    private fun initFreePlayController() {
        val localServer = getLocalGameServer()
        val config = userConfig.freePlayConfig
            .requireValue("free Play config not received for free Play(Game Mode = 8) mode")
        config.userId = userConfig.userId
        // A missing name or profile image is stored as an empty string.
        config.userName = userConfig.userName ?: ""
        config.contestId = tableConfig.contestId
        config.profileImage = userConfig.profileImage ?: ""
        val sessionId = userConfig.gamePlayJourneySessionId
            .requireValue("gamePlayJourneySessionId not received in userMelvoNor")
        freePlayController = FreePlayController(this, localServer, config, scope, sessionId, resultGenerator)
    }

    /**
     * Stores the ticket coupon of the offer packet; a `null` packet keeps the current one.
     */
    private fun setCouponData(data: OfferDataPacketModel?) {
        // A null packet keeps the coupon already stored rather than clearing it.
        data ?: return
        ticketCoupon = TicketCouponModel(
            ticketCount = data.ticketCount,
            couponCode = data.coupon?.couponCode,
            discountAmount = data.coupon?.discountAmount
        )
    }

    /**
     * Marks the local game server as closed and passes a close-connection packet
     * to the game engine message handler.
     */
    private fun disconnectFromGameServer() {
        Utils.log("GameTable") { "disconnectFromGameServer" }
        getLocalGameServer().setClosed(true)
        val engineData = EngineData<Unit>(GameEngineToAndroidJsonType.CloseConnection.type)
        val json = Utils.getJson(true, false)
        // The close-connection packet goes through the same handler as messages from the engine.
        handleGameEngineMessage(json.encodeToString(engineData))
    }

    /**
     * Sets the initial lobby state unless the lobby already shows it.
     */
    private fun setInitialState() {
        val state = listener.matchMakingData.readValue()
        // Returning early avoids publishing the same state again to observers.
        if (state is LobbyDataModel && state.lobbyState is MatchMakingState.InitialState) return
        listener.matchMakingData.setValue(
            buildLobbyData(MatchMakingState.InitialState(bottomLobbyState = getDefaultLobbyState()))
        )
    }

    /**
     * Applies the next game's init data and its offer packet.
     */
    private fun onNextGameInit(data: NextGameInitData, offerData: OfferDataPacketModel?) {
        applyNextGameInit(data)
        setCouponData(offerData)
    }

    /**
     * Loads the next page of previous results for this table using the current
     * [paginatedResult] cursor, maps them to [ApiResultModel], and publishes the
     * appropriate [PaginationLoadingState] to the listener's pagination LiveData.
     *
     * No-op if no cursor is available or the cursor has a sentinel room id.
     */
    private fun fetchResultDataForNextPage() {
        val currentResult = paginatedResult ?: return
        // A room id of -1 marks a cursor with nothing left to load, so no request is made.
        if (currentResult.roomId == -1) return
        scope.launch {
            listener.paginationState.postValue(Event(PaginationLoadingState.Progress))
            // A missing cydenoId becomes "" for the audio state lookup. The opponent flag compares
            // against the raw value, so with a null cydenoId every result whose userId is non-null
            // is flagged as an opponent.
            val cydenoId = tableConfig.cydenoId ?: ""
            val response = repository.fetchPaginatedResults(
                currentResult.roomId,
                currentResult.nextPage
            )
            when (response) {
                is ResultWrapper.OnSuccess -> {
                    val data = response.data
                    val results = data.results.map { result ->
                        result.audioState = getChatUseCase().activeAudioHelper?.getAudioState(cydenoId)
                        result.withOpponentFlag(result.userId != tableConfig.cydenoId)
                    }
                    // The cursor advances only on success, so after any Reload state a retry asks
                    // for the same page again.
                    currentResult.nextPage = data.nextPage
                    listener.paginationState.postValue(
                        Event(
                            PaginationLoadingState.Success(
                                results
                            )
                        )
                    )
                }

                is ResultWrapper.CancellationError -> {
                    // Cancellation is reported as Reload, the same as the network and server error
                    // cases.
                    listener.paginationState.postValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnNetworkError -> {
                    listener.paginationState.postValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnServerError -> {
                    listener.paginationState.postValue(
                        Event(
                            PaginationLoadingState.Reload
                        )
                    )
                }

                is ResultWrapper.OnServerErrorModel -> {
                    listener.paginationState.postValue(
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
        val state = listener.matchMakingData.readValue()
        // Returning early avoids publishing the same state again to observers.
        if (state is LobbyDataModel && state.lobbyState is MatchMakingState.ComputingSkillState) return
        listener.matchMakingData.setValue(
            buildLobbyData(MatchMakingState.ComputingSkillState(getDefaultLobbyState()))
        )
    }

    /**
     * Copies the game and table data of a table change into the user and table configs.
     *
     * @param changeTableData the requested table change.
     */
    private fun applyChangeTableData(changeTableData: ChangeTableModel) {
        val gameData = changeTableData.gameData
        val tableData = changeTableData.tableData
        userConfig.apply {
            // A change without game data resets bootId and gameMode to 0 and isPurchased to false.
            bootId = gameData?.gameId ?: 0
            assetId = gameData?.assetId
            isPurchased = gameData?.isLandscape ?: false
            gameMode = gameData?.gameEngine ?: 0
        }
        tableConfig.apply {
            bootAmountData = tableData?.bootAmountData
                ?: BootAmountData(tableData?.bootAmount ?: 0.0, true)
            shortCode = tableData?.shortCode
            appliedCouponCode = gameData?.showIntTut ?: false
            prizePool = tableData?.bootType ?: 0
            // A change without game data stores an empty cydenoId rather than null.
            cydenoId = gameData?.assetBundleUrl ?: ""
        }
    }
}
