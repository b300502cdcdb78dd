/*
 * Runs one free-play session: it fetches a game config from the server, shows lobby states, checks
 * the config's hash and then sends the table, the level config and a delayed game start to the
 * game engine. Score submissions from the engine become a local ranking, which goes to the lobby
 * and is then posted to the server; server win amounts are written back into that ranking. Config
 * fetches and score posts share the fetching flag, and server errors are retried with a growing
 * delay. configResponse must be loaded before either submit overload runs, because both take the
 * user id and game identifier from it.
 */
package com.cydeno.gameBloc.freeplay

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.GameEngineJsonType
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.GameEngineDataModel
import com.cydeno.corelib.engine.models.GameInfo
import com.cydeno.corelib.engine.models.PlayerData
import com.cydeno.corelib.engine.models.remote.OtherPlayerScore
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.models.BaseGameModel
import com.cydeno.corelib.utils.EncryptionInterface
import com.cydeno.corelib.utils.HashingUtils
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.baazi.usecase.ResultGeneratorUserCase
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.gameBloc.freeplay.model.FreePlayPlayerData
import com.cydeno.gameBloc.freeplay.remote.FreePlayConfigRequest
import com.cydeno.gameBloc.freeplay.remote.FreePlayConfigResponse
import com.cydeno.gameBloc.freeplay.remote.FreePlaySubmitScoreData
import com.cydeno.gameBloc.freeplay.remote.StoreResultRequest
import com.cydeno.gameBloc.freeplay.remote.StoreResultResponse
import com.cydeno.gameBloc.model.FreePlayConfig
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayTarget
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.PopUPEvents
import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.gameBloc.network.BaaziApiService
import com.cydeno.gameBloc.utils.formatAmount
import com.cydeno.networkmodule.BaseErrorModel
import com.cydeno.networkmodule.ResultWrapper
import com.cydeno.networkmodule.getErrorResultWrapper
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.utilitymodule.CurrencySplitData

import io.ktor.client.call.body
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.encodeToJsonElement

import java.util.concurrent.CancellationException

/**
 * Holds state between calls; network work runs in coroutines on coroutineScope, and every lobby
 * state, pop-up, analytics event and engine message goes out through listener.
 */
class FreePlayController(
    private val listener: FreePlayHandler,
    private val encryptionInterface: EncryptionInterface,
    private val freePlayConfig: FreePlayConfig,
    private val coroutineScope: CoroutineScope,
    private val cjid: String,
    private val resultGeneratorUserCase: ResultGeneratorUserCase,
    private val sessionId: String? = null,
) {

    /**
     * Fixed for the controller's lifetime; it decides the config request type, the lobby layout,
     * how results are built and whether score posts update the lobby.
     */
    private val mode = FreePlayMode.fromSlug(freePlayConfig.modeSlug)
    /**
     * Pairs of player id and result, appended by the GameEngineDataModel submit and given win
     * amounts by storeResult; only reset empties it.
     */
    private val results = mutableListOf<Pair<String, PlayerResult>>()
    /**
     * Cached config; while non-null, fetchAndProcessConfig reuses it instead of calling the
     * server.
     */
    private var configResponse: FreePlayConfigResponse? = null

    /**
     * True while a config fetch or a score post is running; fetchAndProcessConfig returns early
     * while it is set.
     */
    var fetching = false
    /**
     * Config retry budget; once it reaches 3, fetchAndProcessConfig sends no request until
     * resetAndFetch(true) sets it back to 0.
     */
    var retryCount = 0
    /**
     * Decides whether a successful config fetch starts the game or only refreshes the lobby.
     */
    var startRequested = false
    /**
     * Passed to the result builder as flagged and replaced by the server's showWinningAnimation
     * after a score post.
     */
    var isReady = true
    /**
     * Passed to the result builder as isDeclareResult; set on a successful score post, or at once
     * in practice mode.
     */
    var resultsReady = false

    /**
     * Forwards the engine's raw score JSON as data with no scores list; both flags are true, so
     * win amounts reach the lobby, server errors are retried and the server result is sent back to
     * the engine.
     */
    fun onUnitySubmitScore(scoreModel: JsonObject) {
        coroutineScope.launch {
            val request = StoreResultRequest(
                mode = mode.getMode(),
                gameIdentifier = (configResponse?.configResponseId).requireValue("API config response not available"),
                scores = null,
                data = scoreModel,
                formatId = sessionId
            )
            storeResult(request, 0, true, true)
        }
    }

    fun trackConfigFailed() {
        listener.logAnalytics(AnalyticsModel("On_Config_API_Failed"))
    }

    /**
     * Builds a table update that splits the response's player ids into the current user and bots;
     * gameInfo is left as a fresh GameInfo.
     */
    fun sendTableUpdate(response: FreePlayConfigResponse) {
        val gameData = GameData().apply {
            type = GameEngineJsonType.TableUpdate.getType()

            val gameInfo = GameInfo()
            // Null when no id equals configResponse's userId, including when configResponse is
            // null.
            playerInfo = response.playerIds
                .firstOrNull { it == configResponse?.userId }
                ?.let {
                    PlayerData().apply {
                        cydenoId = it
                        name = getPlayerName(it)
                        profilePic = freePlayConfig.userProfilePic
                    }
                }

            // If configResponse is null, no non-null id equals its userId, so every id becomes a
            // bot here.
            opponentData = response.playerIds
                .filter { it != configResponse?.userId }
                .map { cydenoId ->
                    PlayerData().apply {
                        this.cydenoId = cydenoId
                        this.name = getPlayerName(cydenoId)
                        profilePic = freePlayConfig.opponentProfilePic
                        isBot = true
                    }
                }
            this.gameInfo = gameInfo
        }
        listener.sendGameData(
            Utils.selectJson(false).encodeToString(gameData)
        )
    }

    /**
     * Wraps the server's resultData both as pendingData and as encoded JSON, sets opponent
     * pictures on the result players, and sends it to the engine.
     */
    private fun sendGameResult(response: StoreResultResponse) {
        val resultModel = response.resultData
        val gameResult = GameData().apply {
            pendingData = resultModel
            data = Utils.selectJson().encodeToJsonElement(resultModel)
            type = GameEngineJsonType.GameResult.getType()
            extraPlayers = resultModel?.players
            // Every player whose id differs from the current user gets the configured opponent
            // picture; with a null resultData there are no players to change.
            extraPlayers?.forEach {
                it.apply {
                    if (this.cydenoId != configResponse?.userId) {
                        profilePic = freePlayConfig.opponentProfilePic
                    }
                }
            }
        }
        listener.sendGameData(
            Utils.selectJson(false).encodeToString(gameResult)
        )
    }

    /**
     * Called with animation true after the local ranking is built and with false after server win
     * amounts arrive.
     */
    fun notifyLobby(animation: Boolean) {
        listener.updateResult(
            animation,
            resultGeneratorUserCase.buildFreePlayResult(
                freePlayConfig = freePlayConfig,
                response = configResponse,
                playerResultList = results,
                isDeclareResult = resultsReady,
                flagged = isReady
            ),
            resultGeneratorUserCase.createNextMatchState(freePlayConfig)
        )
    }

    /**
     * A user-triggered call restores the full retry budget; otherwise retryCount is kept, so after
     * three failed attempts the fetch is skipped.
     */
    fun resetAndFetch(byUser: Boolean) {
        reset()
        if (byUser) retryCount = 0
        fetchAndProcessConfig()
    }

    /**
     * The wait matches the StartTimer(3) that handleConfigLoaded puts in the lobby just before
     * this call.
     */
    fun startGameCountdown() {
        coroutineScope.launch {
            delay(3000)
            val gameStart = GameData().apply {
                type = GameEngineJsonType.GameStart.getType()
                internetState = 2
            }
            listener.sendGameStart(Utils.selectJson().encodeToString(gameStart))
        }
    }

    /**
     * updateResults controls lobby updates and error handling alike: when it is false, network and
     * server errors produce no pop-up and no retry. setResult decides whether the server's result
     * is sent to the engine.
     */
    private suspend fun storeResult(
        request: StoreResultRequest,
        retryAttempt: Int,
        updateResults: Boolean,
        setResult: Boolean,
    ) {

        // While a score is being stored, fetchAndProcessConfig also refuses to start a config
        // fetch.
        fetching = true

        val result = submitScore(request)

        if (result is ResultWrapper.OnSuccess) {

            val response = result.data

            // Set before notifyLobby so the lobby is built with the result declared.
            resultsReady = true

            if (updateResults) {
                // Each local result takes the winning amount whose userId matches; a player with
                // no entry gets 0.0 and null medal and VIP points. An empty results list changes
                // nothing, but the lobby is still notified.
                results.forEach { data ->
                    val winAmountData =
                        response.winningAmounts.find {
                            it.userId == data.first
                        }
                    data.second.apply {
                        wonAmount = winAmountData?.winningAmount ?: 0.0
                        wonAmountData = CurrencySplitData(wonAmount)
                        medalType = winAmountData?.medalType
                        vipPoints = winAmountData?.vipPoints
                    }
                }
                isReady = response.showWinningAnimation
                notifyLobby(false)
            }

            if (setResult) sendGameResult(response)
        }

        // No retry here: a network error ends the post, with a pop-up only when updateResults is
        // set.
        if (result is ResultWrapper.OnNetworkError) {
            result.error
            if (updateResults) {
                listener.showPopUp(
                    buildNetworkErrorPopUp()
                )
            }
        }

        if (result is ResultWrapper.OnServerError) {
            val code = result.code
            val reason = result.errorMessage
            val throwable = result.error

            if (updateResults) {
                // Attempts 0 to 2 are retried after 1000, 3000 and 5000 ms; a fourth server error,
                // at attempt 3, shows the pop-up. OnServerErrorModel and CancellationError results
                // fall through with no action.
                if (retryAttempt == 3) {
                    listener.showPopUp(
                        buildPopUp(
                            reason = reason,
                            errorCode = code
                        )
                    )
                } else {
                    // Back off longer with every further attempt
                    delay(1000 * (retryAttempt * 2 + 1).toLong())
                    // Suspends until the whole retry chain ends, so fetching stays true through
                    // every delay.
                    storeResult(
                        request,
                        retryAttempt + 1,
                        updateResults,
                        setResult
                    )
                }
            }
        }
        fetching = false
    }


    /**
     * HTTP 200 decodes a StoreResultResponse. Any other status decodes the body as BaseErrorModel:
     * OnServerError with the HTTP code if errorMsg is present, or OnServerErrorModel carrying the
     * raw body if not.
     */
    private suspend fun submitScore(
        storeResultRequest: StoreResultRequest
    ): ResultWrapper<StoreResultResponse> {
        return try {
            val response = BaaziApiService.submitScore(
                request = storeResultRequest
            )

            val status = response.status
            val value = response.body<String>()

            if (status == HttpStatusCode.OK) {
                val responseData = com.cydeno.utilitymodule.Utils.getGameSDKJson()
                    .decodeFromString<StoreResultResponse>(
                        value
                    )
                ResultWrapper.OnSuccess(data = responseData)
            } else {
                val errorData = com.cydeno.utilitymodule.Utils.getGameSDKJson()
                    .decodeFromString<BaseErrorModel>(string = value)
                if (errorData.errorMsg != null) {
                    ResultWrapper.OnServerError(
                        error = Exception(errorData.errorMsg),
                        code = status.value,
                        errorMessage = errorData.errorMsg
                    )
                } else {
                    ResultWrapper.OnServerErrorModel(
                        Exception(),
                        status.value,
                        value
                    )
                }
            }
        } catch (exception: Throwable) {
            // Socket timeouts and IllegalArgumentException become OnServerError with fixed codes
            // and no message, so storeResult retries them. kotlinx.serialization's
            // SerializationException is an IllegalArgumentException, so a malformed body maps to
            // 101010. Coroutine cancellation is returned as CancellationError instead of being
            // rethrown.
            when (exception) {
                is ServerResponseException -> exception.getErrorResultWrapper()
                is ClientRequestException -> exception.getErrorResultWrapper()
                is CancellationException -> ResultWrapper.CancellationError(error = exception)
                is SocketTimeoutException -> ResultWrapper.OnServerError(
                    error = exception,
                    code = 101011
                )

                is IllegalArgumentException -> ResultWrapper.OnServerError(
                    error = exception,
                    code = 101010
                )

                else -> ResultWrapper.OnNetworkError(error = exception)
            }
        }
    }

    /**
     * Leaves retryCount, isReady and resultsReady as they are.
     */
    fun reset() {
        configResponse = null
        fetching = false
        startRequested = false
        results.clear()
    }

    /**
     * A cached config starts the game at once, whatever startRequested is; otherwise a new request
     * is built, leaving out configRequestType in practice mode.
     */
    fun fetchAndProcessConfig() {
        configResponse?.let { handleConfigLoaded(it) } ?: run {

            // The budget reaches 3 after three retried server errors, after a network error or
            // after a 409.
            if (fetching || retryCount >= 3) return

            val request = FreePlayConfigRequest(
                gameId = freePlayConfig.gameId,
                configRequestType = if (mode != FreePlayMode.PracticeMode) freePlayConfig.configRequestType
                else null,
                failureTarget = freePlayConfig.failureTarget,
                source = freePlayConfig.source,
                jid = cjid,
                sessionId = sessionId
            )

            // fetching is set only once the coroutine runs getFreePlayConfig.
            coroutineScope.launch { getFreePlayConfig(request) }
        }
    }

    /**
     * The fail button is Quit with an Exit event; a null reason falls back to the generic
     * server-error text, and the success button appears only when text is given.
     */
    private fun buildPopUp(
        reason: String?,
        successButtonText: String? = null,
        successButtonEvent: PopUPEvents? = null,
        errorCode: Int? = null
    ): PopUpModel {
        return PopUpModel(
            failButtonText = StringsHelper.getLocalizedString(StringRes.Quit),
            successButtonText = successButtonText,
            title = null,
            reason = reason ?: StringsHelper.getLocalizedString(StringRes.ServerErrorMessage),
            failPopUPEvents = PopUPEvents.Exit(),
            successPopUPEvents = successButtonEvent,
            errorCode = errorCode
        )
    }

    /**
     * Same status handling as submitScore, applied to the config endpoint.
     */
    private suspend fun getConfig(
        configRequest: FreePlayConfigRequest
    ): ResultWrapper<FreePlayConfigResponse> {
        return try {
            val response = BaaziApiService.getFreePlayConfig(configRequest)
            val status = response.status
            val value = response.body<String>()
            if (status == HttpStatusCode.OK) {
                val responseData = com.cydeno.utilitymodule.Utils.getGameSDKJson()
                    .decodeFromString<FreePlayConfigResponse>(
                        value
                    )
                ResultWrapper.OnSuccess(data = responseData)
            } else {
                val errorData = com.cydeno.utilitymodule.Utils.getGameSDKJson()
                    .decodeFromString<BaseErrorModel>(string = value)
                if (errorData.errorMsg != null) {
                    ResultWrapper.OnServerError(
                        error = Exception(errorData.errorMsg),
                        code = status.value,
                        errorMessage = errorData.errorMsg
                    )
                } else {
                    ResultWrapper.OnServerErrorModel(
                        Exception(),
                        status.value,
                        value
                    )
                }
            }
        } catch (exception: Throwable) {
            // Same mapping as submitScore; getFreePlayConfig shows a pop-up for OnServerErrorModel
            // and only clears fetching on CancellationError.
            when (exception) {
                is ServerResponseException -> exception.getErrorResultWrapper()
                is ClientRequestException -> exception.getErrorResultWrapper()
                is CancellationException -> ResultWrapper.CancellationError(error = exception)
                is SocketTimeoutException -> ResultWrapper.OnServerError(
                    error = exception,
                    code = 101011
                )

                is IllegalArgumentException -> ResultWrapper.OnServerError(
                    error = exception,
                    code = 101010
                )

                else -> ResultWrapper.OnNetworkError(error = exception)
            }
        }
    }

    private suspend fun getFreePlayConfig(
        configRequest: FreePlayConfigRequest
    ) {
        fetching = true
        // isRetry is true when this call is a retry, that is, when retryCount is above 0.
        listener.logAnalytics(
            AnalyticsModel(
                eventName = "On_Config_API_Called", listOf(
                    AnalyticsModel.AnalyticsParams(key = "isRetry", value = (retryCount > 0).toString())
                )
            )
        )
        when (val result = getConfig(configRequest)) {
            is ResultWrapper.OnSuccess -> {
                val resp = result.data
                listener.logAnalytics(
                    AnalyticsModel(
                        eventName = "On_Config_API_Success"
                    )
                )
                // Cached before the lobby or game is touched, so handleConfigLoaded and the name
                // lookups can see userId.
                configResponse = resp
                // Each successful fetch uses up one play, for example 3 becomes 2; a null count
                // stays null. The new count feeds the lobby index and showPlayAgainForFreePlay.
                freePlayConfig.remainingPlays?.let { freePlayConfig.remainingPlays = it - 1 }

                // When no start was requested, the lobby shows the response without a timer and
                // the config stays cached for a later fetchConfigAndStart.
                if (startRequested)
                    handleConfigLoaded(resp)
                else
                    listener.updateLobbyState(
                        buildLobbyStateFromResponse(
                            resp,
                            false
                        )
                    )

                // A success restores the full retry budget.
                retryCount = 0
                fetching = false
            }

            is ResultWrapper.OnNetworkError -> {
                val error = result.error
                trackConfigFailed()
                listener.showPopUp(
                    buildNetworkErrorPopUp()
                )
                fetching = false
                // Uses up the budget, so later fetches return early until resetAndFetch(true).
                retryCount = 3
            }

            is ResultWrapper.OnServerError -> {
                val code = result.code
                val reason = result.errorMessage
                val throwable = result.error
                // A 409 is not retried, and its pop-up has only Quit, with no Retry button.
                if (code == 409) {
                    trackConfigFailed()
                    listener.showPopUp(
                        buildPopUp(
                            reason = reason,
                            errorCode = code
                        )
                    )
                    retryCount = 3
                    fetching = false
                    return
                }
                // For example, failures at retryCount 0, 1 and 2 wait 1000, 3000 and 5000 ms and
                // raise the count to 3; the next failure lands here and shows a Retry pop-up.
                if (retryCount == 3) {
                    trackConfigFailed()
                    listener.showPopUp(
                        buildPopUp(
                            reason = reason,
                            successButtonText = StringsHelper.getLocalizedString(StringRes.Retry),
                            successButtonEvent = PopUPEvents.FreePlay(),
                            errorCode = code
                        )
                    )
                    fetching = false
                    return
                } else {
                    trackConfigFailed()
                }
                // Back off longer with every further attempt
                delay(1000 * (retryCount * 2 + 1).toLong())
                // Raised after the delay, so isRetry logs true for every call after the first.
                retryCount++

                getFreePlayConfig(configRequest)
            }

            is ResultWrapper.OnServerErrorModel -> {
                // An error body without a message gets a Retry pop-up with no code; there is no
                // automatic retry and retryCount is left unchanged.
                trackConfigFailed()
                listener.showPopUp(
                    buildPopUp(
                        reason = null,
                        successButtonText = StringsHelper.getLocalizedString(StringRes.Retry),
                        successButtonEvent = PopUPEvents.FreePlay()
                    )
                )
                fetching = false
            }

            else -> {
                // CancellationError and any other wrapper only release the fetching flag.
                fetching = false
            }
        }
    }

    /**
     * Builds the lobby from the static config alone, with one placeholder opponent. The matching
     * view is shown only in bonus mode; rank and label are shown only in practice mode.
     */
    private fun buildLobbyState(): FreePlayLobbyState {
        val contractName = freePlayConfig.contractName
        val timerVisible = mode == FreePlayMode.BonusPlayMode
        val gameStatus = StringsHelper.getLocalizedString(StringRes.FreeplayWinUpto)
        // A missing primary value is shown as a formatted 0.0.
        val gemValue = formatAmount(freePlayConfig.winUptoAmount.primaryValue ?: 0.0)
        val gemAmountData = freePlayConfig.winUptoAmount
        val noteValue = "${freePlayConfig.gameId}"
        val timerState = TimerState.HideTimer()
        val currentUser = FreePlayPlayerData(
            name = StringsHelper.getLocalizedString(StringRes.You),
            profilePic = "${freePlayConfig.userProfilePic}"
        )

        val opponents = listOf(
            FreePlayPlayerData(
                name = if (freePlayConfig.isSimulation) {
                    StringsHelper.getLocalizedString(StringRes.Simulation)
                } else {
                    StringsHelper.getLocalizedString(StringRes.Computer)
                },
                profilePic = ""
            )
        )

        // Simulation sessions show a loading target until a response supplies a target score.
        val targetState = if (freePlayConfig.isSimulation) FreePlayTarget.Loading else FreePlayTarget.Hide
        val stateIndex = if (mode == FreePlayMode.PracticeMode) freePlayConfig.failureTarget else null
        val inventoryTarget =
            if (mode == FreePlayMode.PracticeMode) freePlayConfig.inventoryTarget else null

        // remainingPlays is cut to an Int for display, and null shows as 0.
        val winnerValue = freePlayConfig.remainingPlays?.toInt() ?: 0

        return FreePlayLobbyState(
            gameIconUrl = contractName,
            showMatching = timerVisible,
            gameId = noteValue,
            winUptoTitle = gameStatus,
            winUptoAmount = gemValue,
            winUptoAmountData = gemAmountData,
            rank = stateIndex,
            timer = timerState,
            myData = currentUser,
            opponents = opponents,
            target = targetState,
            mode = mode,
            label = inventoryTarget?.toString(),
            index = winnerValue
        )
    }

    /**
     * Adds the response's values to the base lobby: a 3-count timer when starting, the target
     * score when one exists, and the lobby note.
     */
    private fun buildLobbyStateFromResponse(
        response: FreePlayConfigResponse,
        startTimer: Boolean
    ): FreePlayLobbyState {
        val state = buildLobbyState()
        if (startTimer) state.timer = TimerState.StartTimer(3)
        response.targetScore?.let { value ->
            state.target = FreePlayTarget.ScoreValue(value = value)
        }
        state.note = response.lobbyNote
        state.index = freePlayConfig.remainingPlays?.toInt() ?: 0
        return state
    }

    /**
     * Only the current user is labelled You. Every other id gets the Simulation or Computer label,
     * and with no config loaded no id counts as the current user.
     */
    private fun getPlayerName(playerId: String): String {
        return when (playerId) {
            configResponse?.userId -> {
                StringsHelper.getLocalizedString(StringRes.You)
            }
            else -> {
                if (freePlayConfig.isSimulation) {
                    StringsHelper.getLocalizedString(StringRes.Simulation)
                } else {
                    StringsHelper.getLocalizedString(StringRes.Computer)
                }
            }
        }
    }

    /**
     * Rank 1 marks the winner. Practice mode forces the reward to 0.0 with an empty label; bonus
     * mode keeps initialReward and labels it Won. value holds the score as text, and
     * onUnitySubmitScore parses it back with toInt.
     */
    private fun buildPlayerResult(
        score: Int,
        rank: Int,
        playerId: String,
        initialReward: Double
    ): PlayerResult {
        var reward = initialReward
        val youResult = playerId == configResponse?.userId
        val rewardText: String
        val gameStatus: String
        val note: CurrencySplitData<Double>
        val gameLabel: String

        when (mode) {
            FreePlayMode.PracticeMode -> {
                gameStatus = StringsHelper.getLocalizedString(StringRes.ManiaScore)
                note = CurrencySplitData(0.0)
                reward = 0.0
                gameLabel = ""
                rewardText = score.toString()
            }

            FreePlayMode.BonusPlayMode -> {
                gameStatus = StringsHelper.getLocalizedString(StringRes.ManiaScore)
                note = CurrencySplitData(initialReward)
                gameLabel = StringsHelper.getLocalizedString(StringRes.Won)
                rewardText = score.toString()
            }
        }

        return PlayerResult(
            isOpponentTeam = !youResult,
            isCurrentUser = youResult,
            name = getPlayerName(playerId),
            rank = rank,
            isWinner = rank == 1,
            profilePic = if (youResult) "${freePlayConfig.userProfilePic}" else freePlayConfig.opponentProfilePic ?: "",
            wonText = gameLabel,
            wonAmount = reward,
            wonAmountData = note,
            title = gameStatus,
            value = rewardText,
            cydenoId = playerId,
            micStatus = null,
            playerCountryFlag = null,
            playerStatusIndicatorColor = null
        )
    }

    /**
     * In simulation, every other player in the config is given the response's targetScore, or 0,
     * and the engine's scores are ignored. Otherwise the engine's opponent scores are copied, and
     * a null list gives an empty one.
     */
    private fun buildOtherScores(
        scores: List<OtherPlayerScore>?
    ): List<OtherPlayerScore> {
        val jids = configResponse?.playerIds ?: emptyList()

        return if (freePlayConfig.isSimulation) {
            jids
                .filter { it != configResponse?.userId }
                .map { jid -> OtherPlayerScore(cydenoId = jid, score = configResponse?.targetScore ?: 0) }
        } else {
            scores
                ?.map { OtherPlayerScore(cydenoId = it.cydenoId, score = it.score) }
                ?: emptyList()
        }
    }

    /**
     * Copies gameConfig into a GameInfo through JSON, sets the gameId and play-again flag, and
     * returns the encoded engine message, or null when the hash check fails.
     */
    private fun buildGameLevelConfig(
        response: FreePlayConfigResponse
    ): String? {
        val code = RTCode.GameConfig.getCode()
        val engineInfo = BaseGameModel(
            code = code,
            data = Utils.selectJson(true).decodeFromString<GameInfo>(Utils.selectJson().encodeToString(response.gameConfig))
        )

        engineInfo.data?.apply {
            this.gameId = freePlayConfig.gameId
            this.config
            // Outside practice mode, play again shows only while plays remain: a remainingPlays of
            // 1 becomes 0 on fetch and gives false here, and null counts as 0.
            this.showPlayAgainForFreePlay =
                if (mode != FreePlayMode.PracticeMode)
                    (freePlayConfig.remainingPlays ?: 0) > 0
                else
                    true
        }
        val gameData = GameData().apply {
            type = GameEngineJsonType.GameLevelConfig.getType()
            gameInfo = engineInfo.data
        }
        val engineData = Utils.selectJson().encodeToString(gameData)

        // The config is only handed on when its hash checks out
        val isValid: Boolean by lazy {
            // The hash is checked over the raw gameConfig, so the fields set above do not affect
            // it; the lazy block runs when takeIf reads isValid.
            val signature = BaseGameModel(
                code = RTCode.GameConfig.getCode(),
                data = response.gameConfig
            )
            HashingUtils.verifyGameHash(RTCode.GameConfig, signature, encryptionInterface).isValid
        }

        return engineData.takeIf { isValid }
    }

    /**
     * The lobby gets its countdown before verification. If the check fails, only the listener is
     * told, with the config id, and nothing is sent to the engine. Otherwise the table update goes
     * before the level config, and the game start follows after the delay.
     */
    private fun handleConfigLoaded(response: FreePlayConfigResponse) {
        listener.updateLobbyState(buildLobbyStateFromResponse(response, true))

        val configData = buildGameLevelConfig(response) ?: run {
            listener.onConfigVerificationFailed(response.configResponseId)
            return
        }

        sendTableUpdate(response)

        listener.sendGameData(configData)

        startGameCountdown()
    }

    /**
     * Uses only the static config, without timer, target score or note from a response.
     */
    internal fun sendLobbyState() {
        listener.updateLobbyState(buildLobbyState())
    }

    /**
     * Unlike buildPopUp, it offers only Quit with a fixed network message, and no Retry.
     */
    private fun buildNetworkErrorPopUp(): PopUpModel {
        return PopUpModel(
            failButtonText = StringsHelper.getLocalizedString(StringRes.Quit),
            title = null,
            reason = StringsHelper.getLocalizedString(StringRes.NetworkErrorMessage),
            failPopUPEvents = PopUPEvents.Exit(),
            errorCode = null
        )
    }

    /**
     * The flag is set before fetching, so either a cached config or the next successful response
     * starts the game.
     */
    fun fetchConfigAndStart() {
        startRequested = true
        fetchAndProcessConfig()
    }

    /**
     * The player's score is the sum of scoreArray. Practice results count as declared at once,
     * while bonus results wait for the server.
     */
    fun onUnitySubmitScore(scoreModel: GameEngineDataModel) {

        val score = scoreModel.scoreArray.sum()

        resultsReady = mode == FreePlayMode.PracticeMode

        // The current user is put first and the list is then sorted stably by descending score, so
        // the user ranks above opponents on a tie. For example, user 120 and opponents 150 and 120
        // give ranks 2 for the user, 1 for 150 and 3 for the other 120. The !! throws when no
        // config is loaded.
        val scores = buildOtherScores(scoreModel.opponentScore).toMutableList().apply {
            add(
                0,
                OtherPlayerScore(
                    score = score,
                    cydenoId = configResponse?.userId!!
                )
            )
        }.sortedByDescending { it.score }

        // Ranks start at 1. Rewards start at 0.0, and bonus amounts come later from storeResult.
        val playerResults = scores.mapIndexed { index, sc ->
            sc.cydenoId to buildPlayerResult(sc.score, index + 1, sc.cydenoId, 0.0)
        }

        results.addAll(playerResults)

        // The lobby shows the local ranking with animation before the server answers.
        notifyLobby(true)

        coroutineScope.launch {
            val request = StoreResultRequest(
                mode = mode.getMode(),
                gameIdentifier = (configResponse?.configResponseId).requireValue("API config response not available"),
                scores = results.map { data ->
                    FreePlaySubmitScoreData(
                        userId = data.first,
                        score = data.second.value.toInt()
                    )
                },
                formatId = sessionId
            )
            // Only bonus mode updates the lobby, shows errors and retries after the post; practice
            // posts silently. setResult is false, so the engine gets no server result on this
            // path.
            storeResult(request, 0, mode == FreePlayMode.BonusPlayMode, false)
        }


    }

}
