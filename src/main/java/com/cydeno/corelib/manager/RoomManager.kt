/*
 * Connects the real-time game server, the in-game engine and the host game server interface for
 * one room. Server messages come in through onRtMessage: they are parsed, passed to the state
 * manager, decrypted if flagged, converted, hash-checked and stored in the data holder. Then
 * follow-up packets are built and forwarded to the game server. Engine messages come in through
 * onEngineDataReceived and are either forwarded raw, signed, or mapped to outgoing codes such as
 * score, idle, chat and leave packets. A delayed start-game job, shared between several handlers,
 * sends the local StartGame packet unless it is cancelled first.
 */
package com.cydeno.corelib.manager

import com.cydeno.corelib.ioContext
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.GameEngineToAndroidJsonType
import com.cydeno.corelib.engine.PlayerState
import com.cydeno.corelib.engine.converter.ServerToClientConverter
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.ExitPopUpTypes
import com.cydeno.corelib.engine.models.ExitTableData
import com.cydeno.corelib.engine.models.GameChatMessage
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.GameLikeMessage
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.PlayerSelectionModel
import com.cydeno.corelib.engine.models.ResultData
import com.cydeno.corelib.engine.models.SDKGeneratedPackets
import com.cydeno.corelib.engine.models.StartGameTableData
import com.cydeno.corelib.engine.models.UpdateScore
import com.cydeno.corelib.engine.models.remote.PlayerScoreModel
import com.cydeno.corelib.engine.models.remote.PrivateTableBootAmount
import com.cydeno.corelib.engine.models.remote.ServerPlayerScoreModel
import com.cydeno.corelib.manager.rtCodeManager.RTCodeManager
import com.cydeno.corelib.manager.rtCodeManager.RTCodeManagerCallback
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.corelib.utils.CoreLibConfig
import com.cydeno.corelib.utils.HashingModel
import com.cydeno.corelib.utils.HashingUtils
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.utilitymodule.ServerTimeUtils
import com.cydeno.corelib.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

/**
 * Acts as the callback for both the state manager and the RT code manager it creates, so their
 * outputs come back through onStateChanged and onMessageReady.
 */
class RoomManager internal constructor(
    roomManagerCallback: RoomManagerCallback,
    gameDataHolder: GameDataHolder,
    coroutineScope: CoroutineScope
) : GameStateManagerCallback, RTCodeManagerCallback {

    /**
     * Outbound channel: every packet for the server and every leaveRoom call goes through it, and
     * it supplies the current game server, which may be null.
     */
    private val callback = roomManagerCallback
    internal val dataHolder = gameDataHolder
    private val scope = coroutineScope
    /**
     * Starts in Connecting; isActive on this manager gates the scheduled start and is exposed
     * through isStateConnected.
     */
    internal val stateManager = GameStateManager(GameState.Connecting, this)
    internal val rtCodeManager = RTCodeManager(this)
    /**
     * Holds the most recent pending start job; cancelStartJob cancels it but leaves the reference
     * in place.
     */
    private var startGameJob: Job? = null

    /**
     * Starts nothing unless the local player is in the holder, in an active state, and the state
     * manager is active.
     */
    fun scheduleStartGame() {
        val player = dataHolder.getPlayer(dataHolder.getUserId()) ?: return
        if (!PlayerState.isActive(player.state) || !stateManager.isActive()) return

        // Cancels any earlier pending start before launching a new one, so repeated calls from
        // DeductBoot and GameConfig keep only the latest timer.
        cancelStartJob()
        // Failures while launching the coroutine are swallowed, so a failed schedule simply means
        // no StartGame is sent.
        runCatching {
            startGameJob = scope.launch(ioContext) {
                // gameStartPacketTime is in seconds; a value of 3 waits 3000 ms before sending.
                delay(dataHolder.getGameInfo().gameStartPacketTime * 1000L)
                ensureActive()
                // Player and state are checked again after the wait, because the player or room
                // may have become inactive during the delay.
                val currentPlayer = dataHolder.getPlayer(dataHolder.getUserId()) ?: return@launch
                if (!PlayerState.isActive(currentPlayer.state) || !getStateManager().isActive()) return@launch

                val rtCode = RTCode.StartGame
                val type = rtCode.toGameEngineJsonType().type
                // The packet goes to the game server through sendGameDataToServer and is not sent
                // to the real-time server; the start-table fields come from the current game info.
                sendPacket(rtCode, GameData(type = type).apply {
                    internetState = 2
                    startTable = StartGameTableData(
                        skillLevelText = dataHolder.getGameInfo().skillLevelText,
                        countdownTime = dataHolder.getGameInfo().countdownTime,
                        showCountDownAnimation = dataHolder.getGameInfo().showCountDownAnimation
                    )
                })
            }
        }
    }

    fun setState(state: GameState) {
        stateManager.setState(state)
    }

    /**
     * Packets produced by the RT code manager are handed unchanged to the outbound callback.
     */
    override fun onMessageReady(packet: String) {
        callback.sendPacket(packet)
    }

    override fun onStateChanged(gameState: GameState) {
        when (gameState) {
            // On entering Waiting, a TableFound packet with the room info is stored in the data
            // holder and pushed to the game server as JSON; other states need no action here.
            GameState.Waiting -> {
                val tableType = GameEngineJsonType.TableFound.type
                val roomInfo = dataHolder.buildRoomInfo()
                val data = GameData(type = tableType, tableInfo = roomInfo).apply {
                    dataHolder.storeGameData(this)
                    callback.getGameServer()?.onGameServerInfoUpdate(Utils.selectJson(false, false).encodeToString(this))
                }
            }
            else -> {}
        }
    }

    private fun cancelStartJob() {
        startGameJob?.cancel()
    }

    /**
     * Runs after the data holder has accepted and prepared a server packet, and before that packet
     * is forwarded, so any packets sent here reach the game server first.
     */
    private fun handleRtCode(rtCode: RTCode, dataPair: Pair<GameData, BaseGameModel<*>>) {
        when (rtCode) {
            // Once the server starts the game or declares a result, the locally scheduled start is
            // no longer needed.
            RTCode.StartGame -> cancelStartJob()
            RTCode.DeclaredResult -> cancelStartJob()
            RTCode.DeductBoot -> {
                // The profile is sent first, so the game server has the players before the start
                // timer runs.
                sendPlayersProfile()
                scheduleStartGame()
            }
            // Answers a table sync with a prepared GameConfig packet sent straight to the game
            // server; that packet does not pass through handleRtCode again.
            RTCode.TableSync -> {
                val code = RTCode.GameConfig
                val type = code.toGameEngineJsonType().type
                val data = dataHolder.prepareGameData(
                    code,
                    GameData(type = type).apply { internetState = 2 }
                )
                sendGameDataToServer(code, data)
            }
            RTCode.GameConfig -> {
                callback.getGameServer()?.sendAnalyticsEvent(
                    "game_config_packet_received", mapOf(
                        "gameId" to dataHolder.getGameInfo().gameId.toString(),
                        "boot" to dataHolder.bootAmount.bootAmount.toString(),
                        "challengeId" to dataHolder.getChallengeId().toString()
                    )
                )
                // Only native matchmaking UI schedules the start and pushes profiles here; in both
                // cases the hashed game info identifier goes to the server.
                if (dataHolder.getMatchMakingType().isNativeUI) {
                    scheduleStartGame()
                    sendPlayersProfile()
                }
                sendGameInfo()
            }
            RTCode.ServerUpdateScore -> {
                // The cast throws if the converter produced other data for this code.
                val updateScore = dataPair.second.data as UpdateScore
                sendPlayerScore(updateScore.cydenoId, updateScore.score)
            }
            RTCode.FinalScoreSubmit -> submitScore(rtCode)
            // Each of these codes ends the session. The pending start is cancelled so it cannot
            // fire after leaving. The game server stays set, so sendPacket still hands this packet on.
            RTCode.EndGame, RTCode.LeaveTable, RTCode.CloseTable, RTCode.ServerPopupDialog -> {
                cancelStartJob()
                callback.leaveRoom(ignoreApi = false, allowReconnect = false)
            }
            // A rematch clears the packet state held by the RT code manager.
            RTCode.RematchFinalState -> rtCodeManager.resetPackets()
            else -> {}
        }
    }

    private fun computeHash(model: HashingModel): String {
       // Returns an empty string when no game server is set, so hashes built without one are
       // empty.
       return callback.getGameServer()?.hash(model)?:""
    }

    /**
     * Replaces the packet's JSON data with the result of passing its text and the challenge id
     * string to the game server's encrypt call, then parsing that output as JSON.
     */
    private fun decryptPacket(model: BaseGameModel<JsonObject>): BaseGameModel<JsonObject> {
        return runCatching {
            val gameServer = callback.getGameServer()
                ?: throw Exception("GameServerInterface is null while processing the server packet")

            model.data?.let {
                val decrypted = gameServer.encrypt(it.toString(), dataHolder.getChallengeId().toString())
                model.data = Utils.selectJson(true, false).decodeFromString(decrypted)
            } ?: throw Exception("encrypted packet data is null")

            model
        }.getOrElse {
            throw Exception("clientToServer packet processing failed. metadata: ${buildMetadataJson()}", it)
        }
    }

    fun getStateManager() : GameStateManager{
        return stateManager
    }
    /**
     * Builds the result screen payload from every player in the data holder, with the local
     * player's current currency value as coins and an empty coins string for opponents.
     */
    private fun buildResultState(): SDKGeneratedPackets.ResultState {
        val roomPlayers = dataHolder.getPlayers().mapTo(mutableListOf()) { (_, player) ->
            PlayerData().apply {
                this.cydenoId = player.cydenoId
                this.name = player.name
                this.seat = player.seat
                this.profilePic = player.profilePic
                this.frameUrl = player.frameUrl
                if (this.cydenoId == dataHolder.getUserId()) {
                    // my player
                    this.resultData = ResultData(
                        coins = dataHolder.getCurrencyValue().toString(),
                        currencyDisplayName = StringsHelper.getLocalizedString(StringRes.Score)
                    )
                } else {
                    // opponent
                    this.resultData = ResultData(
                        coins = "",
                        currencyDisplayName = StringsHelper.getLocalizedString(StringRes.Score)
                    )
                }
            }
        }

        // Moves the local player to the front: players [B, A(me), C] become [A, B, C]. If the
        // local player is absent, the order is unchanged.
        roomPlayers.find { it.cydenoId == dataHolder.getUserId() }?.let { myPlayer ->
            roomPlayers.remove(myPlayer)
            roomPlayers.add(0, myPlayer)
        }

        return SDKGeneratedPackets.ResultState(
            players = roomPlayers
        )
    }

    /**
     * Only StartGame and DeclaredResult have a status flag; every other code counts as not ready,
     * so it is always forwarded.
     */
    private fun isRoundReady(code: RTCode) = when (code) {
        RTCode.StartGame -> dataHolder.getGameStatus()
        RTCode.DeclaredResult -> dataHolder.getResultStatus()
        else -> false
    }

    fun isStateConnected() = stateManager.isActive()

    /**
     * The message is decoded once into the generic engine model; some branches decode the same
     * JSON again into a more specific type.
     */
    fun onEngineDataReceived(json: String) {
        val engineData = Utils.selectJson(true, false).decodeFromString<EngineData<GameEngineDataModel?>>(json)

        when (GameEngineToAndroidJsonType.fromTypeOrNone(engineData.type)) {

            GameEngineToAndroidJsonType.GameToServer -> {
                // When issh is true, the engine payload is signed before it is sent: data is
                // replaced by its JSON string, and a hash over challenge id, server time, that
                // string and game id is added.
                if (dataHolder.getGameInfo().issh == true) {
                    runCatching {
                        val gameServer = callback.getGameServer()
                            ?: throw Exception("GameServerInterface is null while processing the server packet")

                        val data = Utils.selectJson(true, false).decodeFromString<EngineData<JsonObject>>(json)
                        // A null challenge id aborts signing, and the failure handler rethrows it
                        // with metadata.
                        val challengeId = dataHolder.getChallengeId() ?: throw Exception("ChallengeId is null")
                        val gsData = Utils.selectJson(false, false).encodeToString<JsonObject?>(data.data)
                        val serverTime  = ServerTimeUtils.getServerTime()
                        val gameId = dataHolder.getGameInfo().gameId
                        val hash = gameServer.hash(HashingModel.GameConfigHash(challengeId, serverTime, gsData, gameId))

                        // The raw data is cleared, so only the serialized gsData copy, the hash
                        // and the timestamp travel with the packet.
                        data.data = null
                        data.gsData = gsData
                        data.hash = hash
                        data.timeStamp = serverTime

                        // The engine's ack flag is kept for the outgoing packet.
                        callback.sendPacket(Utils.selectJson(false, false).encodeToString(data), engineData.ack)
                    }.onFailure {
                        throw Exception("clientToServer packet processing failed. metadata: ${buildMetadataJson()}", it)
                    }
                } else {
                    // Without issh, the engine JSON is forwarded unchanged with its ack flag.
                    callback.sendPacket(json, engineData.ack)
                }
            }

            else -> {
                // Messages not marked passThrough are mapped to outgoing codes; type 5001 is
                // mapped even when passThrough is set. All other passThrough messages go out raw.
                if (!engineData.passThrough || engineData.type == 5001) {
                    val type = GameEngineToAndroidJsonType.fromTypeOrNone(engineData.type)
                    when (type) {
                        GameEngineToAndroidJsonType.PlayerScore -> {
                            // The engine's score is stored in the data holder first, because
                            // submitScore reads all its values from there.
                            dataHolder.applyEngineData(engineData)
                            submitScore(RTCode.UpdateScore)
                        }
                        GameEngineToAndroidJsonType.FinalScore -> {
                            dataHolder.applyEngineData(engineData)
                            submitScore(RTCode.SubmitScore)
                        }
                        // The state is set to Close before anything is sent, then the server is
                        // told the client left, the game server gets the deep link, and the room
                        // is left with reconnect allowed.
                        GameEngineToAndroidJsonType.CloseTable -> {
                            stateManager.setState(GameState.Close)
                            val packet = BaseGameModel<PlayerScoreModel>().apply {
                                this.code = RTCode.LeaveTableFromClient.getCode()
                            }
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(packet))
                            callback.getGameServer()?.onErrorMessage(engineData.data?.deepLink)
                            callback.leaveRoom(allowReconnect = true)
                        }
                        GameEngineToAndroidJsonType.IDLE_STATUS -> {
                            // Throws if the engine sent no data. Consented exit sends SitIdle;
                            // otherwise ExitIdle is sent.
                            dataHolder.setIdle(engineData.data!!.isConsentedExit)
                            val packet = if (engineData.data!!.isConsentedExit) {
                                BaseGameModel<PlayerScoreModel>().apply { this.code = RTCode.SitIdle.getCode() }
                            } else {
                                BaseGameModel<PlayerScoreModel>().apply { this.code = RTCode.ExitIdle.getCode() }
                            }
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(packet))
                        }
                        GameEngineToAndroidJsonType.ChatMessage -> {
                            // Only the message id is sent, and a missing data or id throws.
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(
                                BaseGameModel<GameChatMessage>().apply {
                                    this.code = RTCode.ChatMessage.getCode()
                                    this.data = GameChatMessage(
                                        messageId = engineData.data!!.chatMessageId!!
                                    )
                                }
                            ))
                        }
                        // A final score is submitted only when data is present, the score is not
                        // 0, and scoreArray has entries. In that case SubmitScore goes out before
                        // the leave packet.
                        GameEngineToAndroidJsonType.CloseConnection -> {
                            stateManager.setState(GameState.Close)
                            val packet = BaseGameModel<PlayerScoreModel>().apply {
                                this.code = RTCode.LeaveTableFromClient.getCode()
                            }
                            if (engineData.data?.score != 0 &&
                                engineData.data?.scoreArray?.isNotEmpty() == true) {
                                dataHolder.applyEngineData(engineData)
                                submitScore(RTCode.SubmitScore)
                            }
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(packet))
                            // Blocks the calling thread for one yield before leaving the room,
                            // giving other coroutines on that dispatcher a chance to run after the
                            // leave packet is queued.
                            runBlocking { yield() }
                            callback.leaveRoom()
                        }
                        GameEngineToAndroidJsonType.PrivateTableChangeBootInit -> {
                            // Decoded again as a boot-amount payload and stamped with the local
                            // user id; missing data is sent as null.
                            val engineDataModel = Utils.selectJson(true, false).decodeFromString<EngineData<PrivateTableBootAmount?>>(json)
                            val bootAmount = BaseGameModel<PrivateTableBootAmount>().apply {
                                this.code = RTCode.PrivateTableChangeBootInit.getCode()
                                this.data = engineDataModel.data?.apply { this.cydenoId = dataHolder.getUserId() }
                            }
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(bootAmount))
                        }
                        GameEngineToAndroidJsonType.PrivateTableChangeBootResponse -> {
                            // Handled the same way as the init case, under the response code.
                            val engineDataModel = Utils.selectJson(true, false).decodeFromString<EngineData<PrivateTableBootAmount?>>(json)
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(
                                BaseGameModel<PrivateTableBootAmount>().apply {
                                    this.code = RTCode.PrivateTableChangeBootResponse.getCode()
                                    this.data = engineDataModel.data?.apply { this.cydenoId = dataHolder.getUserId() }
                                }
                            ))
                        }
                        GameEngineToAndroidJsonType.LikeMessage -> {
                            // The like payload is forwarded as the engine sent it, without adding
                            // a user id.
                            val engineDataModel = Utils.selectJson(true, false).decodeFromString<EngineData<GameLikeMessage?>>(json)
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString<BaseGameModel<GameLikeMessage>>(
                                BaseGameModel<GameLikeMessage>().apply {
                                    this.code = RTCode.LikeMessage.getCode()
                                    this.data = engineDataModel.data
                                }
                            ))
                        }
                        // The asset-loaded notice is sent with the second argument set to true,
                        // which is the ack flag the other calls pass.
                        GameEngineToAndroidJsonType.GameAssetsLoaded -> {
                            val packet = BaseGameModel<JsonObject>().apply {
                                this.code = RTCode.ASSET_LOADED.getCode()
                            }
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString(packet),true)
                        }
                        GameEngineToAndroidJsonType.PlayerSelection -> {
                            // The selection payload is forwarded unchanged under the
                            // PlayerSelection code.
                            val engineDataModel = Utils.selectJson(true, false).decodeFromString<EngineData<PlayerSelectionModel?>>(json)
                            callback.sendPacket(Utils.selectJson(false, false).encodeToString( BaseGameModel<PlayerSelectionModel>().apply {
                                this.code = RTCode.PlayerSelection.getCode()
                                this.data = engineDataModel.data
                            }))
                        }
                        else -> {}
                    }
                } else {
                    callback.sendPacket(json,engineData.ack)
                }
            }
        }
    }

    /**
     * The game server gets internetState 1 when connected and 0 when not; other packets here use
     * 2.
     */
    fun sendInternetStatus(isConnected: Boolean) {
        val data = GameData(type = GameEngineJsonType.InternetStatus.type).apply {
            internetState = if (isConnected) 1 else 0
        }

        // RTCode.None is never round-gated, so this always reaches onGameDataReceived when a game
        // server is set.
        sendPacket(RTCode.None,data)
    }

    /**
     * Unparseable messages are dropped. Parsed ones update the state manager before the packet is
     * processed, so handlers see the new state.
     */
    fun onRtMessage(json: String) {
        val parsed = rtCodeManager.parseMessage(json)
        if (parsed!=null) {
            stateManager.handleRtCode(parsed.rtCode)

            handleServerPacket(parsed.rtCode, parsed.data)
        }
    }
    /**
     * Forwards another player's score to the game server, not to the real-time server.
     */
    fun sendPlayerScore(cydenoId: String?, score: Float) {

        // A null cydenoId sends nothing. The score is truncated, so 12.9 becomes 12.
        cydenoId?.let {
            val code = RTCode.PLAYER_SCORE_RECEIVED
            val type = code.toGameEngineJsonType().type

            val data = ServerPlayerScoreModel(it, score.toInt())

            sendPacket(code,GameData(type = type, playerScore = data))
        }
    }


    /**
     * Builds a disconnect exit packet with localized message and button text and no title, and
     * sends it to the game server under CloseTable.
     */
    fun sendDisconnectExit() {
        val data = GameData(internetState = 2,
            type = GameEngineJsonType.TableExit.type).apply {
		            tableExitContext = ExitTableData(
		                displayMessage = StringsHelper.getLocalizedString(StringRes.YourGameDisconnectedFromServer),
		                buttonText = StringsHelper.getLocalizedString(StringRes.Close),
		                displayTitle = null,
		                exitCode = ExitPopUpTypes.DisconnectServer.code
		            )
		        }

        // If CloseTable maps to the TableExit engine type, sendGameDataToServer clears the game
        // server after forwarding this packet.
        sendPacket(RTCode.CloseTable, data)
    }

    /**
     * Used as context in exception messages. A null challenge id appears as the text null.
     */
    fun buildMetadataJson(): String {
        return Utils.selectJson(false, false).encodeToString(
            mapOf(
                "gameId" to dataHolder.getGameInfo().gameId.toString(),
                "boot" to dataHolder.bootAmount.bootAmount.toString(),
                "challengeId" to dataHolder.getChallengeId().toString()
            )
        )
    }

    /**
     * Processing order is decrypt, convert, verify hash, let the data holder accept and prepare
     * the packet, run code-specific side effects, then forward to the game server.
     */
    internal fun handleServerPacket(rtCode: RTCode, baseGameModel: BaseGameModel<JsonObject>) {
        var baseGameModel = baseGameModel
        if (baseGameModel.encryptionEnabled == true) {
            baseGameModel = decryptPacket(baseGameModel)
        }
        // A null conversion result drops the packet silently.
        ServerToClientConverter.convertMessage(rtCode, baseGameModel, callback.getRoomId())?.let { dataPair ->

            val verifyData = HashingUtils.verifyGameHash(rtCode, baseGameModel, callback.getGameServer()!!)
            if (verifyData.isValid
            ) {
                val gameData = dataPair.first
                val baseModel = dataPair.second
                // If the data holder rejects the message, nothing else happens: no side effects
                // and no forwarding.
                if (!dataHolder.handleMessage(rtCode, baseModel)) return@let

                val data = dataHolder.prepareGameData(rtCode, gameData)
                handleRtCode(rtCode, dataPair)

                sendPacket(rtCode,data)
            } else {
                callback.getGameServer()?.onRtMessageReceived(rtCode, verifyData.challengeID)
                callback.leaveRoom(true, true)
            }
        }
    }

    /**
     * Every code except StartGame is sent as a JSON info update. The game-data callback is
     * round-gated, and a TableExit packet detaches the game server afterwards.
     */
    private fun sendGameDataToServer(code: RTCode, gameData: GameData){
        if (code != RTCode.StartGame) {
            callback.getGameServer()?.onGameServerInfoUpdate(
                Utils.selectJson(false, false).encodeToString(gameData),
                code
            )
        }

        // For StartGame and DeclaredResult, the callback fires only while the matching holder flag
        // is false; updateStatusFlags then receives the code.
        if (!isRoundReady(code)) {
            callback.getGameServer()?.onGameDataReceived(code, gameData)
            dataHolder.updateStatusFlags(code)
        }
        if (code.toGameEngineJsonType() == GameEngineJsonType.TableExit) {
            // After this, every game server call in this class is a no-op or, where it uses !!, a
            // throw until a new server is set.
            callback.setGameServer(null)
        }
    }

    private fun sendPacket(code: RTCode, gameData: GameData){
        sendGameDataToServer(code, gameData)
    }

    /**
     * Sent only when a challenge id exists; the payload is the hash of the challenge id and the
     * app version.
     */
    private fun sendGameInfo() {
        dataHolder.getChallengeId()?.let { challengeId ->
            val hash = computeHash(HashingModel.CustomHash(challengeId, CoreLibConfig.getAppVersion()))
            val packet = BaseGameModel<String>().apply {
                code = RTCode.GameInfoIdentifier.getCode()
                data = hash
            }
            callback.sendPacket(Utils.selectJson(false, false).encodeToString(packet))
        }
    }

    /**
     * Prepared by the data holder; the game info in it carries only the start delay, so the engine
     * knows the countdown length.
     */
    private fun sendPlayersProfile() {
        val code = RTCode.PlayersProfile
        val type = code.toGameEngineJsonType().type
        sendPacket(code, dataHolder.prepareGameData(
            code,
            GameData(type = type).apply {
                internetState = 2
                gameInfo = GameInfo(gameStartPacketTime = dataHolder.getGameInfo().gameStartPacketTime)
            }
        ))
    }

    /**
     * Builds the local score packet from the data holder and attaches hashed opponent scores. For
     * SubmitScore and FinalScoreSubmit, it also pushes the result screen to the game server.
     */
    fun submitScore(rtCode: RTCode) {
        val challengeId = dataHolder.getChallengeId()

        // Interim updates carry a score hash and the player count but no ranks; final submissions
        // carry ranks and a nonce instead.
        val scoreData = if (rtCode == RTCode.UpdateScore) {
            val scoreHash = if (challengeId == null) {
                null
            } else {
                computeHash( HashingModel.ScoreHash(dataHolder.getCurrencyValue(), challengeId, rtCode.getCode()))
            }

            PlayerScoreModel(
                ranks = null,
                score = dataHolder.getCurrencyValue(),
                hash = scoreHash,
                totalPlayers = dataHolder.getTotalPlayers(),
            )
        } else {
            val nonce = if (challengeId == null) {
                null
            } else {
                // The nonce input joins score, user id and app version with colons, for example
                // score 150 and user u1 give "150:u1:" followed by the version.
                val scoreString =
                    "${dataHolder.getCurrencyValue()}:${dataHolder.getUserId()}:${CoreLibConfig.getAppVersion()}"
                computeHash(HashingModel.CustomHash(challengeId, scoreString))
            }

            PlayerScoreModel(
                score = dataHolder.getCurrencyValue(),
                ranks = dataHolder.getRanks(),
                nonce = nonce,
            )
        }.apply { this.timeTaken = dataHolder.getStartTime() }

        val opponentScore = dataHolder.getOtherPlayerScores()
        if (opponentScore != null) {
            for (score in opponentScore) {
                // Without a challenge id, each opponent nonce is null and any existing sh is left
                // unchanged; with one, sh and nonce are built the same way as the local hash and
                // nonce.
                score.nonce = if (challengeId == null) {
                    null
                } else {
                    score.sh = computeHash(HashingModel.ScoreHash(score.score, challengeId, rtCode.getCode()))
                    val netScoreString = "${score.score}:${score.cydenoId}:${CoreLibConfig.getAppVersion()}"
                    computeHash(HashingModel.CustomHash(challengeId, netScoreString))
                }
            }
        }
        scoreData.opponentScore = opponentScore

        val baseModel = BaseGameModel(code = rtCode.getCode(), data = scoreData)
        var shouldRequireAck = true
        // FinalScoreSubmit marks the packet itself as an ack and sends it without requiring one;
        // SubmitScore requires an ack; UpdateScore requires none.
        if (rtCode == RTCode.FinalScoreSubmit) {
            baseModel.isAck = true

            val resultState = buildResultState()
            callback.getGameServer()?.onSdkPacketReceived(resultState)

            shouldRequireAck = false
        } else if (rtCode == RTCode.SubmitScore) {
            val resultState = buildResultState()
            callback.getGameServer()?.onSdkPacketReceived(resultState)
        } else {
            shouldRequireAck = false
        }

        callback.sendPacket(
            Utils.selectJson(false, false).encodeToString(baseModel),
            shouldRequireAck
        )
    }
	
}
