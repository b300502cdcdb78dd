/*
 * Keeps one game room's state on the client: user and room ids, players keyed by cydenoId, boot
 * and winnings amounts, and one shared GameInfo. handleMessage applies each incoming payload
 * according to its RTCode. prepareGameData fills an outgoing GameData from that state, attaching
 * the current user, the opponents and the room info. The game-started and result flags are set
 * only by updateStatusFlags and cleared only inside handleMessage. applyMatchMaking has to run
 * before prepareGameData, because roomId and mUserId are lateinit and prepareGameData reads roomId
 * on every call.
 */
package com.cydeno.corelib.manager

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.GameMode
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.PlayerState
import com.cydeno.corelib.engine.models.EngineData
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.RoomInfo
import com.cydeno.corelib.engine.models.StartGameTableData
import com.cydeno.corelib.engine.models.remote.BootDeductModel
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.MatchMakingType
import com.cydeno.corelib.engine.models.remote.OtherPlayerScore
import com.cydeno.corelib.engine.models.remote.PlayersListModel
import com.cydeno.corelib.engine.models.remote.PrivateTableChangeBootFinalModel
import com.cydeno.corelib.engine.models.remote.RematchFinalStateModel
import com.cydeno.corelib.engine.models.remote.ResultDeclaredModel
import com.cydeno.corelib.engine.models.remote.StartGameModel
import com.cydeno.corelib.engine.models.remote.TableSyncModel
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

open class GameDataHolder(val gameMode: GameMode) {

    /**
     * Written by applyMatchMaking, and also on each result in InfinitePlayerGameDataHolder;
     * reading it before the first write throws.
     */
    lateinit var roomId: String

    /**
     * Taken from the matchmaking response and replaced when a rematch final state carries a
     * cydenoId.
     */
    lateinit var mUserId: String

    var challengeId: String? = null

    var totalPlayers: Int? = null

    var otherPlayerScores: List<OtherPlayerScore>? = null

    /**
     * Becomes true only through updateStatusFlags(StartGame) and false again when handleMessage
     * gets DeclaredResult.
     */
    private var isGameStarted: Boolean = false

    /**
     * Becomes true only through updateStatusFlags(DeclaredResult) and false again when
     * handleMessage gets GameConfig.
     */
    private var isResultDeclared: Boolean = false

    /**
     * Replaced on matchmaking; an accepted private-table boot change writes its amount into this
     * same object.
     */
    var bootAmount: BootAmountData = BootAmountData(0.0, true)

    var ranks: ArrayList<Int>? = null

    var startTime: Long? = 0L

    /**
     * Holds the score only in its Utils.encodeInt form, and currencyValue turns it back with
     * Utils.decodeInt.
     */
    private var displayAmount: String = ""

    /**
     * The map is swapped for a new one by setPlayers, so a map taken earlier from getPlayers no
     * longer sees later players.
     */
    var playersMap: HashMap<String, PlayerData> = hashMapOf()

    val gameInfo: GameInfo = GameInfo()

    /**
     * Written by table sync and boot deduction, its primaryValue changed on an accepted boot
     * change, and read by buildRoomInfo.
     */
    private var currencySplit: CurrencySplitData<Double> = CurrencySplitData(0.0, null)

    var isTableShared = true

    var matchMakingType = MatchMakingType.NEW_MATCHMAKING

    val currencyValue: Int
        get() = Utils.decodeInt(displayAmount)

    // The room manager reads the holder through these accessors.
    @JvmName("gameInfoOf")
    fun getGameInfo(): GameInfo = gameInfo

    fun getUserId(): String = mUserId

    @JvmName("currencyValueOf")
    fun getCurrencyValue(): Int = currencyValue

    @JvmName("challengeIdOf")
    fun getChallengeId(): String? = challengeId

    @JvmName("totalPlayersOf")
    fun getTotalPlayers(): Int? = totalPlayers

    @JvmName("startTimeOf")
    fun getStartTime(): Long? = startTime

    @JvmName("ranksOf")
    fun getRanks(): ArrayList<Int>? = ranks

    fun getPlayers(): Map<String, PlayerData> = playersMap

    @JvmName("otherPlayerScoresOf")
    fun getOtherPlayerScores(): List<OtherPlayerScore>? = otherPlayerScores

    @JvmName("matchMakingTypeOf")
    fun getMatchMakingType(): MatchMakingType = matchMakingType

    fun getGameStatus(): Boolean {
        return isGameStarted
    }

    fun getResultStatus(): Boolean {
        return isResultDeclared
    }

    /**
     * A null model leaves everything as it was; otherwise config, countdown and start-packet time
     * are overwritten, and the winnings split is replaced.
     */
    private fun applyTableSync(model: TableSyncModel?) {
        model?.let {
            gameInfo.config = it.config
            gameInfo.countdownTime = it.countdownTime
            gameInfo.gameStartPacketTime = it.gameStartPacketTime
            currencySplit = it.totalWinningData
        }
    }

    /**
     * roomId is stamped for every code. For GameConfig, any players carried in the packet's own
     * gameInfo first replace playersMap, and then that gameInfo is swapped for the holder's.
     */
    open fun prepareGameData(rtCode: RTCode, gameData: GameData): GameData {
        gameData.roomId = roomId
        return when (rtCode) {
            RTCode.TableDisconnected -> gameData
            RTCode.GameConfig -> {
                gameData.gameInfo?.players?.let { setPlayers(it) }
                gameData.gameInfo = gameInfo
                attachPlayers(gameData)
            }

            // The current user is dropped when not active, with a missing state checked as 0, and
            // only active opponents are kept.
            RTCode.DeductBoot ->
                attachPlayers(gameData).apply {
                    if (!PlayerState.isActive(playerInfo?.state ?: 0)) playerInfo = null
                    opponentData = opponentData
                        ?.filterTo(ArrayList()) { PlayerState.isActive(it.state) }
                    tableInfo = buildRoomInfo()
                }

            // The this@GameDataHolder qualifier is needed because inside apply a bare gameInfo
            // would resolve to the packet's own gameInfo.
            RTCode.StartGame -> gameData.apply {
                startTable = StartGameTableData(
                    this@GameDataHolder.gameInfo.skillLevel,
                    this@GameDataHolder.gameInfo.countdownTime,
                    this@GameDataHolder.gameInfo.showCountDownAnimation
                )
            }

            RTCode.DeclaredResult -> modifyGameResultData(gameData)

            RTCode.PlayersProfile -> attachPlayers(gameData)

            // Ids are resolved against playersMap, so an id that isn't in the map leaves the
            // matching info null.
            RTCode.LikeMessage -> {
                gameData.likeMessage?.apply {
                    receiverId?.let { receiverInfo = playersMap[it] }
                    senderId?.let { senderInfo = playersMap[it] }
                }.let { gameData.likeMessage = it }
                gameData
            }

            else -> gameData
        }
    }

    // The current user becomes playerInfo, every other player that is not removed an opponent
    fun attachPlayers(gameData: GameData): GameData {
        // If the current user is missing or removed, playerInfo keeps whatever the packet already
        // had; opponent order follows HashMap iteration, which isn't fixed.
        val filteredPayerList = mutableListOf<PlayerData>().apply {
            playersMap.entries.forEach { (cydenoId, player) ->
                if (player.state != PlayerState.REMOVED.state) {
                    if (cydenoId == mUserId) {
                        gameData.playerInfo = player
                    } else add(player)
                }
            }
        }
        gameData.opponentData = filteredPayerList
        return gameData
    }

    /**
     * An existing entry is changed in place, so PlayerData objects already handed out in earlier
     * GameData see the new values; an unknown id stores the incoming object itself.
     */
    fun updatePlayer(playerData: PlayerData) {
        playersMap[playerData.cydenoId]?.let {
            it.resultData = playerData.resultData
            it.name = playerData.name
            it.profilePic = playerData.profilePic
            it.score = playerData.score
            it.cydenoId = playerData.cydenoId
            it.state = playerData.state
            it.rank = playerData.rank
            it.playerCountryFlag = playerData.playerCountryFlag
            it.playerStatusIndicatorColor = playerData.playerStatusIndicatorColor
        } ?: run {
            playersMap[playerData.cydenoId] = playerData
        }
    }

    private fun setPlayers(playerList: List<PlayerData>?) {
        // Replaces the whole map. A null list gives an empty map, and for a duplicate cydenoId the
        // last entry wins.
        playersMap = hashMapOf<String, PlayerData>().apply {
            playerList?.forEach {
                put(it.cydenoId, it)
            }
        }
    }


    /**
     * When the engine sent no data, the display amount is set from 0 and the other four fields
     * become null.
     */
    fun applyEngineData(engineData: EngineData<GameEngineDataModel?>) {
        setDisplayAmount(engineData.data?.score ?: 0)
        ranks = engineData.data?.scoreArray
        startTime = engineData.data?.timeTaken
        otherPlayerScores = engineData.data?.opponentScore
        totalPlayers = engineData.data?.fps
    }

    /**
     * Scores are copied onto known players; unknown players are added as they come. The current
     * user's state becomes NONE when the list has at least one entry. Active players missing from
     * the list are then marked IDLE: with A, B and C active and amounts for A and B, C becomes
     * IDLE.
     */
    private fun applyBootDeduct(model: BootDeductModel) {
        currencySplit = model.totalWinningData
        gameInfo.bootAmountData = model.bootAmountData
        val playersAmounts = hashMapOf<String, PlayerData>()
        model.playerAmounts.forEach {
            playersAmounts[it.cydenoId] = it
            playersMap[it.cydenoId]?.let { player -> player.score = it.score }
                ?: run {
                    playersMap[it.cydenoId] = it
                }
            playersMap[mUserId]?.state = PlayerState.NONE.state
        }
        playersMap.entries.forEach { playerSet ->
            if (PlayerState.isActive(playerSet.value.state)) {
                if (!playersAmounts.containsKey(playerSet.key)) {
                    playersMap[playerSet.key]?.state = PlayerState.IDLE.state
                }
            }
        }
    }

    /**
     * Copies the config fields one by one into the shared gameInfo. challengeId is read as the
     * content of a JSON primitive under config's "challengeId" key, and stored both in extraData
     * and in challengeId.
     */
    open fun applyGameInfo(info: GameInfo) {
        info.apply {
            gameInfo.showCountDownAnimation = showCountDownAnimation
            gameInfo.totalTime = totalTime
            gameInfo.title = title
            gameInfo.gameStartPacketTime = gameStartPacketTime
            gameInfo.config = config
            gameInfo.gameId = gameId
            gameInfo.timeStamp = timeStamp
            gameInfo.teams = teams
            gameInfo.totalWinning = totalWinning
            gameInfo.totalWinningData = totalWinningData
            gameInfo.showShutterAnimation = showShutterAnimation
            gameInfo.showShutterAnimation = showShutterAnimation
            gameInfo.skillLevel = skillLevel
            gameInfo.extraData = (config?.get("challengeId")?.jsonPrimitive?.content).requireValue(
                "challengeId not received in gameConfig"
            ).also { challengeId = it }
            gameInfo.validationConfig = validationConfig
            gameInfo.issh = issh
        }
    }

    /**
     * A null model or a null players list leaves the map unchanged; otherwise each player is
     * merged through updatePlayer.
     */
    open fun applyResultDeclared(model: ResultDeclaredModel?) {
        model?.let { data ->
            data.players?.forEach {
                updatePlayer(it)
            }
        }
    }

    private fun applyStartGame(model: StartGameModel) {
        gameInfo.countdownTime = model.countdown

    }

    /**
     * true sets IDLE and false sets JOINED; if the current user isn't in the map, nothing changes.
     */
    fun setIdle(setPlayingBack: Boolean) {
        playersMap[mUserId]?.state = if (setPlayingBack) PlayerState.IDLE.state else PlayerState.JOINED.state
    }

    fun restart() {

    }

    private var storedGameData: GameData? = null

    fun storeGameData(gameData: GameData) {
        storedGameData = gameData
    }

    fun getPlayer(userId: String): PlayerData? {
        return playersMap[userId]
    }

    /**
     * A missing shortCode becomes an empty string, and the skill level is null when the current
     * user isn't in the map.
     */
    fun buildRoomInfo() = RoomInfo(
        roomId,
        bootAmount.bootAmount,
        bootAmount,
        gameInfo.shortCode ?: "",
        playersMap[mUserId]?.skillLevel,
        currencySplit.primaryValue,
        currencySplit,
        showTableSwitchOption = isTableShared
    )

    /**
     * Scores 30, null and 10 come out as 10, 30, null. The winner flag is then taken from
     * playersMap, false when the player is unknown, and rate is taken from the current user's
     * entry in the list.
     */
    open fun modifyGameResultData(gameData: GameData): GameData {
        // Ascending by result score, players without a score go last
        gameData.extraPlayers = gameData.extraPlayers?.sortedWith { player1, player2 ->
            player1.resultData?.score?.let { res ->
                player2.resultData?.score?.let { res2 -> res - res2 } ?: -1
            } ?: if (player2.resultData?.score == null) 0 else 1
        }
        gameData.extraPlayers?.forEach { playerData ->
            playerData.isWinner = playersMap[playerData.cydenoId]?.isWinner ?: false
            if (playerData.cydenoId == mUserId)
                gameData.rate = playerData.score
        }
        return gameData
    }

    /**
     * Each branch casts data to the type it expects, so a payload of another type throws
     * ClassCastException; the result is true on every path that returns.
     */
    open fun handleMessage(rtCode: RTCode, baseGameModel: BaseGameModel<*>): Boolean {
        when (rtCode) {
            RTCode.LeaveTable -> {
            }

            RTCode.RestartGame -> {
                restart()
            }

            RTCode.GameConfig -> {
                this@GameDataHolder.isResultDeclared = false
                applyGameInfo(baseGameModel.data as GameInfo)
            }

            RTCode.DeductBoot -> {
                applyBootDeduct(baseGameModel.data as BootDeductModel)

            }

            RTCode.StartGame -> {
                applyStartGame(baseGameModel.data as StartGameModel)
            }

            RTCode.DeclaredResult -> {
                this@GameDataHolder.isGameStarted = false
                applyResultDeclared(baseGameModel.data as ResultDeclaredModel?)
            }

            RTCode.TableDisconnected -> {
            }

            RTCode.PlayersProfile -> {
                val dataList = baseGameModel.data as PlayersListModel
                setPlayers(dataList.players)
            }

            RTCode.FriendChallengeAccepted -> {
            }

            // Only an accepted change writes the new boot amount and total winnings; a declined
            // one is ignored.
            RTCode.PrivateTableChangeBootFinal ->
                (baseGameModel.data as PrivateTableChangeBootFinalModel).let { privateTableChangeBootResponseMessageEntity ->
                    if (privateTableChangeBootResponseMessageEntity.isAccepted) {
                        bootAmount.bootAmount = privateTableChangeBootResponseMessageEntity.amount
                        currencySplit.primaryValue =
                            privateTableChangeBootResponseMessageEntity.totalWinningAmount
                    }
                }

            // The JsonObject is encoded with one Json setup and decoded into TableSyncModel with
            // another; timeStamp comes from the message itself, because JsonObject has no such
            // member.
            RTCode.TableSync -> {
                baseGameModel.run {
                    (data as JsonObject).run {
                        val encodedData = Utils.selectJson(false, false).encodeToString(this)
                        val tableData = Utils.selectJson(true, false).decodeFromString<TableSyncModel>(encodedData)
                        gameInfo.timeStamp = timeStamp
                        applyTableSync(tableData)
                    }
                }
            }

            RTCode.RematchFinalState -> {
                (baseGameModel.data as RematchFinalStateModel).data?.cydenoId?.let {
                    mUserId = it
                }
            }

            else -> {

            }
        }
        return true

    }

    /**
     * A null userid throws NullPointerException. A null roomId becomes an empty string and a
     * missing boot amount becomes 0.0. Only four gameInfo fields are copied.
     */
    fun applyMatchMaking(matchMakingResponse: MatchMakingResponse) {
        mUserId = matchMakingResponse.userid!!
        roomId = matchMakingResponse.roomId ?: ""
        bootAmount = matchMakingResponse.gameInfo?.bootAmountData ?: BootAmountData(0.0, true)
        setPlayers(matchMakingResponse.players)
        matchMakingResponse.gameInfo?.let {
            gameInfo.assetBundleURL = it.assetBundleURL
            gameInfo.isLandscape = it.isLandscape
            gameInfo.gameId = it.gameId
            gameInfo.shortCode = it.shortCode
        }
        isTableShared = matchMakingResponse.showTableSwitchOption
        matchMakingType = matchMakingResponse.matchMakingType
    }

    /**
     * Kept apart from handleMessage, so the flags move only when a caller invokes this as well.
     */
    fun updateStatusFlags(rtCode: RTCode) {
        when (rtCode) {
            RTCode.StartGame -> {
                isGameStarted = true
            }

            RTCode.DeclaredResult -> {
                isResultDeclared = true
            }

            else -> {
                //do nothing
            }
        }
    }

    fun setDisplayAmount(amount: Int) {
        displayAmount = Utils.encodeInt(amount)
    }

}
