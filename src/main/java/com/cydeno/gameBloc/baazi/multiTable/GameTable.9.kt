package com.cydeno.gameBloc.baazi.multiTable

import com.cydeno.basemodule.base.Event
import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.defaultContext
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.GameServerInterface
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.PlayButtonStateTypes
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.TableSyncModel
import com.cydeno.corelib.manager.ClientManager
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.BaaziRepository
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.baazi.LikePopUpData
import com.cydeno.gameBloc.baazi.MatchSessionData
import com.cydeno.gameBloc.baazi.RematchSessionData
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.chat.audio.AudioChatEvents
import com.cydeno.gameBloc.chat.audio.AudioChatInterface
import com.cydeno.gameBloc.chat.audio.ChannelStatus
import com.cydeno.gameBloc.freeplay.FreePlayController
import com.cydeno.gameBloc.freeplay.FreePlayHandler
import com.cydeno.gameBloc.model.FindMatchModel
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.PaginatedResultData
import com.cydeno.gameBloc.model.ShowUnityPopUpModel
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.MelvoNorConfig
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.RematchEvent
import com.cydeno.gameBloc.model.newMatchMaking.TicketCouponModel
import com.cydeno.gameBloc.platformcommunication.SDKToAppGenericSubType
import com.cydeno.gameBloc.platformcommunication.SDKToAppType
import com.cydeno.gameBloc.utils.CountDownExecutor
import com.cydeno.gameBloc.utils.UNITY_POPUP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

class GameTable constructor(
    tableId: Long,
    baaziRepository: BaaziRepository,
    scope: CoroutineScope,
    tableConfig: GameTableBaaziConfig,
    userConfig: UserBaaziConfig,
    matchSession: MatchSessionData,
    listener: GameTableListener,
    callback: MultiTableCallback,
) : AudioChatInterface, FreePlayHandler {
    var matchMakingResponse: MatchMakingResponse? = null

    private var gameStateJson: JsonObject? = null
    private var gameEngineId: String? = null
    private val clientManager = ClientManager.instance
    private val listener: GameTableListener = listener
    private val callback: MultiTableCallback = callback
    private val baaziRepository: BaaziRepository = baaziRepository
    private val scope: CoroutineScope = scope
    private val tableId: Long = tableId
    var localGameServer: LocalGameServerInterface? = null
    private var matchSession: MatchSessionData = matchSession
    private lateinit var countDownExecutor: CountDownExecutor
    /**
     * LazyThreadSafetyMode.NONE skips locking, so concurrent first accesses could each build a
     * ChatUseCase.
     */
    val chatUseCase: ChatUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ChatUseCase(this)
    }
    private val resultGenerator = ResultGeneratorUserCase()

    var tableConfig: GameTableBaaziConfig = tableConfig
    var userConfig: UserBaaziConfig = userConfig
    var activeJob: Job? = null
    private var timerJob: Job? = null
    var agoraJob: Job? = null

    private var paginatedResult: PaginatedResultData? = null
    private lateinit var freePlayController: FreePlayController
    var isActive: Boolean = false
    private var ticketCoupon: TicketCouponModel? = null
    fun setupNativeResultUI(data: GameData?) {
        // A null result packet is ignored.
        if (data == null) return
        val playButtonState = data.playButtonState

        // Audio chat state is updated up front unless a rematch is offered.
        if (playButtonState.type != PlayButtonStateTypes.ReMatch) {
            updateAudioChatState(true)
        }

        // With no extraPlayers, the results are empty and there is no own player data.
        val candidates = data.extraPlayers ?: emptyList<PlayerData>()

        parseOfferData(data.benefits)

        val results = mutableListOf<PlayerResult>()
        // This is null when the user is not among the candidates; the analytics then skip
        // winnings, rank, status and score.
        val myPlayerData = candidates.find { it.userId == tableConfig.userId }

        // Only players with a result are listed; the image URL stays null when there is no audio
        // chat helper.
        candidates.filter { it.result != null }.forEach { p ->
            val audio = chatUseCase.audioChatHelper
            val imageUrl = audio?.getImageUrl(p.userId)
            p.imageUrl = imageUrl
            results.add(buildPlayerResult(p, myPlayerData))
        }

        paginatedResult = PaginatedResultData(
            roomId = data.roomId.requireValue("RoomId not received in result packet")
        ).apply {
            // Paging starts at page 1 only for an active result.
            if (data.active) currentPage = 1
        }

        val excessJoin = resultGenerator.generateDeclareResult(
            diamondWins = results,
            tableConfig = tableConfig,
            userConfig = userConfig,
            resultDataCallback = listener::onResultData,
            oldMatchData = listener.getMatchMakingData().f().oldMatchData,
            data = data,
        )

        val attributes = mutableMapOf<String, String>()
        attributes["gameId"] = userConfig.name.toString()
        attributes["boot"] = tableConfig.bootAmountValue.toString()
        myPlayerData?.let { prize ->
            attributes["winnings"] = prize.result?.winnings?.amount.toString()
            attributes["rank"] = prize.result?.rank.toString()
            attributes["match_status"] = data.challengeInfo?.status.toString()
            attributes["score"] = prize.result?.score.toString()
        }
        sendAnalyticsEvent("mm_declare_result", attributes)

        // The value from generateDeclareResult decides the matchmaking state update.
        updateMatchmakingState(excessJoin)

        resultGenerator.handleRematchState(
            data = playButtonState,
            rematchData = listener::onRematchData,
            matchResponse = matchMakingResponse,
            nextMatchEvent = {
                listener.getNextMatchState().j(it)
            }
        )

        // Without a rematch, the rematch session is cleared and audio chat is closed. With one, a
        // fresh RematchSessionData is kept so the later final state can mark it pending.
        if (playButtonState.type != PlayButtonStateTypes.ReMatch) {
            matchSession.setRematchSessionData(null)
            updateAudioChatState(true)
            closeAudioChat()
        } else {
            matchSession.setRematchSessionData(RematchSessionData())
            sendAnalyticsEvent("Rematch_CTA_Shown")
        }
    }

    fun getExitReason(): GameExitReason? {
        return matchSession.getGameExitReason()
    }

    fun onFindMatchReceived(model: FindMatchModel) {
        val response = MatchMakingResponse(
            matchId = model.getMatchId(),
            serverAddress = model.getServerAddress(),
            userId = model.getUserId(),
            playerCount = model.getPlayerCount(),
            token = model.getToken(),
            matchMakingType = userConfig.getMatchMakingType(),
            maxPlayers = model.getMaxPlayers(),
            isPrivate = model.isPrivate(),
            heartBeatData = model.getHeartBeatData(),
        )
        // The response is filled from the model before listeners see it; prizes are updated last.
        fillMatchResponse(response, model)
        onMatchResponseReceived(response)
        handleFindMatch(model)
        updatePrizes(model.getPrizes())
    }

    fun getLocalGameServer(): LocalGameServerInterface {
        // Falls back to createLocalGameServer when no server is set.
        return localGameServer ?: createLocalGameServer()
    }

    fun setMicMuted(muted: Boolean) {
        // A blocked mic only notifies the listener; no status is sent, even for a mute.
        if (chatUseCase.audioChatHelper?.isMicBlocked == true) {
            listener.onMicBlocked()
            return
        }
        val audioDataModel = chatUseCase.audioChatHelper ?: return
        val status = if (muted) MicStatus.MUTE else MicStatus.UNMUTE
        sendTableUpdate(
            audioDataModel = audioDataModel.setMicStatus(status)
        )
        // The channel is joined only on unmute, after the status is sent to the table.
        if (status != MicStatus.MUTE) fireAudioChatEvent(
            AudioChatEvents.Join(audioDataModel.channelId)
        )
    }

    fun updateMatchResponse(model: FindMatchModel, response: MatchMakingResponse) {
        // In native UI mode the lobby is shown before the response is processed.
        if (userConfig.getMatchMakingType().isNativeUI()) showMatchMakingLobby()
        response.setMatchFound(true)
        response.setMatchMakingType(userConfig.getMatchMakingType())
        response.setUserId(model.getUserId())
        response.setHeartBeatData(model.getHeartBeatData())
        fillMatchResponse(response, model)
        // The session id is stored before onMatchResponseReceived runs.
        matchSession.setSessionId(response.getSessionId())
        onMatchResponseReceived(response)
    }

    inner class LocalGameServerInterface : GameServerInterface {
        // While set, incoming packets are only logged.
        var paused = false

        override fun onGameDataReceived(code: RTCode?, gameData: GameData?) {
            // This runs before the paused check, so local codes are handled even for packets that
            // are otherwise dropped.
            handleLocalCode(code, gameData?.currentMatch)

            Utils.loge("GameTable") { "game server info update: $gameData" }

            // Once paused, nothing below runs: no listener updates, no rematch, result or lobby
            // handling for this packet.
            if (paused) {
                Utils.loge("GameTable") { "game server info update ignored: $gameData" }
                return
            }
            // With the dual socket fix, chat info from AgoraInit is processed only when the
            // channel is not already Joined, on the background dispatcher.
            if (code == RTCode.AgoraInit && userConfig.isDualSocketFixEnabled()) {
                if (chatUseCase.audioChatHelper?.channelStatus != ChannelStatus.Joined && gameData != null) {
                    gameData.chatInfoModel?.let { model ->
                        scope.launch(defaultContext) {
                            chatInfoHandler(model).process(this@LocalGameServerInterface)
                        }
                    }
                }
            }
            // StartGame packets are expected to carry game data.
            if (code == RTCode.StartGame) handleStartGame(gameData.requireValue("game data is null in startGame"))

            if (code == RTCode.ServerPopupDialog) {
                gameData?.serverPopupModel?.let {
                    // Matchmaking is ended before the server popup is shown.
                    handleMatchMakingEnd()
                    handleServerPopup(it)
                }
            }

            if (code == RTCode.RematchFinalState) {
                gameData?.rematchFinalStateModel?.confirmedData?.let {
                    handleRematchConfirmed(it)
                }
                if (userConfig.isDualSocketFixEnabled()) {
                    val agoraInfo = gameData?.rematchFinalStateModel?.confirmedData?.renewAgoraInfo
                    applyRenewAgoraInfo(agoraInfo)
                }
                // This is set only when setupNativeResultUI stored a RematchSessionData, which
                // happens when a rematch was offered.
                matchSession.getRematchSessionData()?.let {
                    // A missing final state model counts as not confirmed, so the rematch stays
                    // pending.
                    it.isRematchPending = !(gameData?.rematchFinalStateModel?.isConfirmed ?: false)
                }
                resultGenerator.handleRematchFinalState(
                    data = gameData?.rematchFinalStateModel,
                    showRematchAnimation = {
                        logAnalyticsEvent("Rematch_Confirmed")
                        listener.getRematchEvent()
                            .j(Event(RematchEvent.ShowRematchConfirmLottie))
                        scope.launch {
                            onRematchConfirmed(gameData)
                        }
                    },
                    onRematchFinalStateEvent = this@GameTable::onRematchFinalState,
                    onRematchResponseEvent = this@GameTable::onRematchResponse
                )
            }
            if (code == RTCode.RematchRequest) {
                resultGenerator.handleRematchRequest(gameData?.rematchRequestDialog) {
                    listener.getRematchEvent().j(it)
                }
            }

            gameData?.let(listener::updateGameData)
            gameData?.let { data ->
                GameEngineJsonType.findByType(data.currentMatch)?.let {
                    handleGameEngineType(it, data)
                    handleGameEngineJson(it)
                }
            }

            if (gameData?.currentMatch == GameEngineJsonType.GameResult.type)
                userConfig.setWalletAmount(gameData.matchMakingType)
            if (gameData?.currentMatch == GameEngineJsonType.LikeMessage.type) {
                val likeMessage = gameData.likeMessage!!
                val message = LikePopUpData(
                    playerNameLeft = likeMessage.sender?.name,
                    likedPlayerAvatar = likeMessage.sender?.avatar,
                    message = "${likeMessage.sender?.name} ${
                        if (likeMessage.likeType == 1) StringsHelper.getString(StringRes.Likes)
                        else StringsHelper.getString(StringRes.Dislikes)
                    } ${likeMessage.receiver?.name}",
                    playerNameRight = likeMessage.receiver?.avatar,
                    status = likeMessage.likeType == 1
                )
                // The popup data is encoded, then decoded back into a JsonObject so it can be
                // nested inside ShowUnityPopUpModel.
                val rawData = Utils.selectJson(false, false).encodeToString(message)
                listener.sendSdkToApp(
                    SDKToAppType.Generic,
                    SDKToAppGenericSubType.ShowUnityPopUp,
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
                tableConfig.tableInfo = tableSyncModel.tableInfo
            }

            if (gameData?.currentMatch == GameEngineJsonType.TableExit.type) {
                scope.launch {
                    tableExitHandler(gameData)
                }
            }

            if (gameData?.currentMatch == GameEngineJsonType.GameResult.type) {
                chatUseCase.audioChatHelper?.let {
                    sendAudioChatState(it.analyticsData)
                }
            }

            // Lobby, game start, result and pending result handling apply only to the native UI
            // matchmaking type.
            if (userConfig.getMatchMakingType().isNativeUI()) {
                when (gameData?.currentMatch) {
                    GameEngineJsonType.GameLevelConfig.type -> {
                        updateLobbyData(gameData)
                        // An exit asked for during a rematch is carried out after the lobby data
                        // is updated.
                        if (matchSession.getRematchSessionData()?.isExitRequested == true) exitGameTable()
                    }

                    GameEngineJsonType.GameStart.type -> {
                        logAnalyticsEvent(
                            "mm_game_start",
                            mapOf(
                                "gameId" to userConfig.name.toString(),
                                "boot" to tableConfig.bootAmountValue.toString()
                            )
                        )
                        handleGameStartPacket(gameData)
                    }

                    GameEngineJsonType.GameResult.type -> {
                        // The agora job and the countdown are stopped before the result is shown.
                        agoraJob?.cancel()
                        resetCountDown()
                        handleGameResult(gameData)
                        // Only INFINITE_PLAYERS mode sends the unload asset packet after a result.
                        if (GameMode.fromMode(userConfig.getGameModeId()) == GameMode.INFINITE_PLAYERS) {
                            sendUnloadAssetPacket()
                        }
                    }
                }
                if (code == RTCode.GameResultPending) {
                    handleGameResultPending(
                        gameData?.playButtonState, gameData?.benefits
                    )
                }
            }
        }

        override fun onErrorMessage(errorMessage: String?) = run {
            // A null error message is sent as an empty string, along with the current exit reason.
            MelvoNorConfig(
                message = errorMessage ?: "",
                gameExitReason = matchSession.getGameExitReason()
            ).let {
                listener.sendSdkToApp(
                    SDKToAppType.Generic,
                    SDKToAppGenericSubType.FinishUnityActivity,
                    Utils.selectJson(false, false).encodeToString(it)
                )
            }
        }

    }
}
