/*
 * Builds the result-screen models for baazi tables and free play, and runs the rematch flow that
 * follows a match. Declare and generating results are built from table and user configs plus game
 * data, and generateDeclareResult also splits the players into the current user and the opponents,
 * which later rematch handling reads. dispatchNextMatchState turns the server's play button state
 * into a NextMatchState; its ReMatch branch stores the rematch data and puts the rematch flow into
 * its initial state. After that, request, response, final-state and disable calls go through
 * transitionRematchState, which records the state and reports it to analytics and the UI. For
 * waiting states it also cancels the coroutine in rematchJob and launches a new one to run the
 * timed step.
 */
package com.cydeno.gameBloc.baazi.usecase

import com.cydeno.basemodule.base.requireValue
import com.cydeno.corelib.engine.models.AddCashModel
import com.cydeno.corelib.engine.models.BasePlayerData
import com.cydeno.corelib.engine.models.DeeplinkButtonModel
import com.cydeno.corelib.engine.models.GameBenefitTypes
import com.cydeno.corelib.engine.models.GameBenefitsModel
import com.cydeno.corelib.engine.models.GameData
import com.cydeno.corelib.engine.models.MatchStatus
import com.cydeno.corelib.engine.models.NextBootButtonStateModel
import com.cydeno.corelib.engine.models.OfferDataPacketModel
import com.cydeno.corelib.engine.models.PlayAgainButtonStateModel
import com.cydeno.corelib.engine.models.PlayButtonStateModel
import com.cydeno.corelib.engine.models.PlayButtonStateTypes
import com.cydeno.corelib.engine.models.RematchData
import com.cydeno.corelib.engine.models.ResultDetailModel
import com.cydeno.corelib.engine.models.remote.MatchMakingResponse
import com.cydeno.corelib.engine.models.remote.RematchFinalStateModel
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import com.cydeno.corelib.manager.RTCode
import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.gameBloc.freeplay.remote.FreePlayConfigResponse
import com.cydeno.gameBloc.model.FreePlayConfig
import com.cydeno.gameBloc.model.GameTableBaaziConfig
import com.cydeno.gameBloc.model.UserBaaziConfig
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.RematchState
import com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.gameBloc.utils.buildDeeplink
import com.cydeno.utilitymodule.AnalyticsModel
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.ServerTimeUtils
import com.cydeno.utilitymodule.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement

class ResultGeneratorUserCase(
    private val viewModelScope: CoroutineScope,
    private val sendAnalyticsEvent: (AnalyticsModel) -> Unit
) {

    /**
     * The current rematch step. It is null until a ReMatch play button state arrives and again
     * after a confirmed rematch. transitionRematchState compares against it to skip repeated
     * transitions.
     */
    private var rematchState: RematchState? = null
    /**
     * The coroutine running the timed step of the current waiting state. Every transition that
     * launches a new one cancels the previous one first.
     */
    private var rematchJob : Job? = null
    /**
     * The current user's entry from the last generateDeclareResult call, or null if no entry had
     * isCurrentUser set. Its id is rewritten when a rematch is confirmed.
     */
    private var flaggedPlayerResult: PlayerResult? = null
    /**
     * Every entry except the current user, from the last generateDeclareResult call. It stays null
     * until that call runs.
     */
    private var unflaggedPlayerResults: List<PlayerResult>? = null
    /**
     * Set only by the ReMatch branch of resolveNextMatchState. handleRematchFinalState's waiting
     * branches and enterWaitingState read it, so they must not run before that branch has.
     */
    internal lateinit var rematchData : RematchData
    /**
     * Stored by handleRematchRequest and read by handleRematchResponse when the request is
     * accepted, so a response must follow a request.
     */
    private lateinit var rematchRequestDialog: RematchRequestDialog
    /**
     * Copied from showExit of the last ReMatch play button state and sent with every Rematch state
     * that transitionRematchState emits.
     */
    private var autoPlayAgain: Boolean = true

    /**
     * A countdown appears only when auto play is on and a time other than -1 is given. For
     * example, 10 gives StartTimer(10) and 0 gives StartTimer(0). Null or -1 gives a hidden timer
     * labelled with the localized PlayAgain string.
     */
    private fun createTimerState(
        isAutoPlayAgain: () -> Boolean,
        integer: Int?,
    ) = if (isAutoPlayAgain() && integer != null && integer != -1) {
        TimerState.StartTimer(integer)
    } else {
        TimerState.HideTimer(StringsHelper.getLocalizedString(StringRes.PlayAgain))
    }

    /**
     * The flagged argument only controls back button visibility. isFlagged comes from
     * gameData.showWinningAnimation, and enabled from isPrivateTableGame. A missing current match
     * becomes an empty PENDING ResultDetailModel, and a missing info text becomes an empty string.
     */
    private fun buildDeclareResultDataModel(
        list: List<PlayerResult>,
        gameTableConfig: GameTableBaaziConfig,
        userConfig: UserBaaziConfig,
        flagged: Boolean,
        gameData: GameData
    ): BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel {
        return BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel(
            gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
            bootAmountData = gameTableConfig.bootAmountData,
            gameId = userConfig.gameType.toString(),
            benefit = resolveResultBenefit(gameData.benefits),
            prizePool = gameTableConfig.prizeUptoData,
            enabled = gameTableConfig.isPrivateTableGame,
            playersResultList = list,
            mode = resolveFreePlayMode(userConfig.freePlayConfig),
            infoText = gameData.infoText ?: "",
            showAd = isUnlimitedFreePlay(userConfig.freePlayConfig),
            resultModel = gameData.currentMatch ?: ResultDetailModel("", MatchStatus.PENDING),
            extraText = gameData.extraText,
            headerTitle = gameData.winningTitle,
            headerMessage = gameData.rankingTitle,
            isFlagged = gameData.showWinningAnimation,
            isBackButtonVisible = flagged,
            scoreCard = gameData.extraJson
        )
    }

    /**
     * Partitions the players before building the model. That makes toBasePlayerDataList, the
     * opponent check in handleRematchRequest and the id rewrite after a confirmed rematch work on
     * this match's players. isAutoPlayAgain is not read here.
     */
    fun generateDeclareResult(
        playerResult: List<PlayerResult>,
        gameTableBaaziConfig: GameTableBaaziConfig,
        userBaaziConfig: UserBaaziConfig,
        isAutoPlayAgain: () -> Boolean,
        flagged: Boolean,
        gameData: GameData
    ): BaseResultDataModel.BaseDeclareResultDataModel {
        partitionPlayerResults(playerResult)
        return buildDeclareResultDataModel(
            playerResult, gameTableBaaziConfig, userBaaziConfig, flagged, gameData
        )
    }

    /**
     * Unlimited free play sends the player to the "melvonor" deeplink. Every other config gets a
     * "Play Again" button without a timer.
     */
    fun createNextMatchState(freePlayConfig: FreePlayConfig): NextMatchState =
        if (isUnlimitedFreePlay(freePlayConfig)) {
            NextMatchState.DeeplinkButton(
                StringsHelper.getLocalizedString(StringRes.PlayMore),
                buildDeeplink("melvonor"), true
            )
        } else {
            NextMatchState.PlayGame(
                StringsHelper.getLocalizedString(StringRes.PlayAgain),
                TimerState.HideTimer(), true
            )
        }

    /**
     * Free play has no boot amount, so it uses BootAmountData(0.0, true). It has no benefit or
     * match result either. The back button is always visible and the header texts are localized
     * strings. Only the second element of each pair reaches the model.
     */
    private fun buildFreePlayDeclareResult(
        config: FreePlayConfig,
        response: FreePlayConfigResponse?,
        list: List<Pair<String, PlayerResult>>,
        flagged: Boolean
    ): BaseResultDataModel.BaseDeclareResultDataModel {
        return BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel(
            gameIconUrl = config.gameIconUrl, bootAmountData = BootAmountData(0.0, true),
            gameId = config.gameType.toString(),
            playersResultList = list.map { it.second },
            mode = resolveFreePlayMode(config),
            showAd = isUnlimitedFreePlay(config),
            infoText = response?.message ?: "",
            isBackButtonVisible = true,
            benefit = null,
            prizePool = config.prizeUptoData,
            enabled = false,
            resultModel = null,
            headerTitle = StringsHelper.getLocalizedString(StringRes.YourWinnings),
            headerMessage = StringsHelper.getLocalizedString(StringRes.Rankings),
            isFlagged = flagged,
        )
    }

    /**
     * This is the generating counterpart of buildFreePlayDeclareResult, with the same zero boot
     * amount, visible back button and disabled flag. The info text falls back to an empty string
     * when there is no response.
     */
    private fun buildFreePlayGeneratingResult(
        config: FreePlayConfig,
        response: FreePlayConfigResponse?,
        list: List<Pair<String, PlayerResult>>
    ) = BaseResultDataModel.BaseGeneratingResultDataModel.GeneratingResultDataModel(
        mode = resolveFreePlayMode(config),
        infoText = response?.message ?: "",
        playersResultList = list.map { it.second },
        prizePool = config.prizeUptoData,
        gameIconUrl = config.gameIconUrl,
        bootAmountData = BootAmountData(0.0, true),
        gameId = config.gameType.toString(),
        isBackButtonVisible = true,
        enabled = false
    )

    /**
     * A null config gives a null mode. Otherwise the mode is whatever FreePlayMode.fromValue
     * returns for modeValue.
     */
    private fun resolveFreePlayMode(config: FreePlayConfig?): FreePlayMode? =
        config?.let { FreePlayMode.fromValue(it.modeValue) }


    /**
     * isDeclareResult picks the final results screen. Otherwise the in-progress generating screen
     * is built. flagged reaches only the declare variant.
     */
    fun buildFreePlayResult(
        freePlayConfig: FreePlayConfig,
        response: FreePlayConfigResponse?,
        playerResultList: List<Pair<String, PlayerResult>>,
        isDeclareResult: Boolean,
        flagged: Boolean
    ): BaseResultDataModel {
        return if (isDeclareResult)
            buildFreePlayDeclareResult(freePlayConfig, response, playerResultList, flagged)
        else
            buildFreePlayGeneratingResult(freePlayConfig, response, playerResultList)
    }

    /**
     * Unlike the declare model, this one carries no benefit, match result or header texts, and its
     * info text is always empty.
     */
    private fun buildGeneratingResultDataModel(
        list: List<PlayerResult>,
        gameTableConfig: GameTableBaaziConfig,
        userConfig: UserBaaziConfig,
        flagged: Boolean,
    ) = BaseResultDataModel.BaseGeneratingResultDataModel.GeneratingResultDataModel(
        gameId = userConfig.gameType.toString(),
        playersResultList = list,
        prizePool = gameTableConfig.prizeUptoData,
        enabled = gameTableConfig.isPrivateTableGame,
        bootAmountData = gameTableConfig.bootAmountData,
        gameIconUrl = userConfig.gameIconUrl.requireValue("gameIconUrl is null in baazi Object"),
        mode = resolveFreePlayMode(userConfig.freePlayConfig),
        isBackButtonVisible = flagged,
        infoText = ""
    )

    /**
     * This does not partition the players. The rematch code keeps reading the lists from the last
     * generateDeclareResult call.
     */
    fun generateGeneratingResult(
        playerResult: List<PlayerResult>,
        gameTableBaaziConfig: GameTableBaaziConfig,
        userBaaziConfig: UserBaaziConfig,
        flagged: Boolean
    ): BaseResultDataModel.BaseGeneratingResultDataModel =
        buildGeneratingResultDataModel(
            playerResult,
            gameTableBaaziConfig,
            userBaaziConfig,
            flagged
        )

    /**
     * Decodes the JSON data of the button state into the model that matches its type. When a type
     * needs data and none is sent, the result falls back to a PlayGame button with a hidden timer.
     */
    private fun resolveNextMatchState(
        playButtonState: PlayButtonStateModel,
        isAutoPlayAgain: () -> Boolean,
        matchMakingResponse: MatchMakingResponse?
    ): NextMatchState {
        return when (playButtonState.type) {
            PlayButtonStateTypes.PlayAgain -> {
                val buttonData = playButtonState.data
                // When the button carries data, its autoRematchTime wins, even if that decoded
                // value is null. The match making response is used only when the button has no
                // data at all.
                val autoRematchTime =
                    if (buttonData == null) {
                        matchMakingResponse?.autoRematchTime
                    } else {
                        Utils.gameSDKJson.decodeFromJsonElement<PlayAgainButtonStateModel>(
                            buttonData
                        ).autoRematchTime
                    }
                val timerState =
                    createTimerState(isAutoPlayAgain, autoRematchTime)
                NextMatchState.PlayGame(
                    playButtonState.buttonText,
                    timerState,
                    playButtonState.showExit
                )
            }

            PlayButtonStateTypes.AddCash -> {
                // The return inside run exits resolveNextMatchState directly with the fallback
                // button.
                val baseModel = playButtonState.data ?: run {
                    return NextMatchState.PlayGame(
                        playButtonState.buttonText,
                        TimerState.HideTimer(),
                        playButtonState.showExit
                    )
                }
                val model = Utils.gameSDKJson.decodeFromJsonElement<AddCashModel>(baseModel)
                NextMatchState.AddCash(
                    playButtonState.buttonText, model.deficitAmount, model.isPrimaryCurrency,
                    playButtonState.showExit
                )
            }

            PlayButtonStateTypes.DeepLinkButton -> {
                // This uses the same early return as AddCash when the button has no data.
                val baseModel = playButtonState.data ?: run {
                    return NextMatchState.PlayGame(
                        playButtonState.buttonText,
                        TimerState.HideTimer(),
                        playButtonState.showExit
                    )
                }
                val model =
                    Utils.gameSDKJson.decodeFromJsonElement<DeeplinkButtonModel>(baseModel)

                NextMatchState.DeeplinkButton(
                    buttonText = playButtonState.buttonText,
                    deeplink = model.deeplink,
                    showExit = playButtonState.showExit,
                )
            }

            PlayButtonStateTypes.ReMatch -> {
                // This branch starts the rematch flow without going through
                // transitionRematchState. It sends no analytics event and launches no timed job.
                // It does replace rematchData, reset the state to InitialState and store showExit
                // for later Rematch updates.
                playButtonState.data?.let {
                    val model = Utils.gameSDKJson.decodeFromJsonElement<RematchData>(it)
                    rematchData = model
                    val newState = RematchState.InitialState(model.newGameTime)
                    rematchState = newState
                    autoPlayAgain = playButtonState.showExit
                    NextMatchState.Rematch(newState, playButtonState.showExit)
                } ?: NextMatchState.PlayGame(
                    playButtonState.buttonText,
                    TimerState.HideTimer(),
                    playButtonState.showExit
                )
            }

            PlayButtonStateTypes.NextBoot -> {
                // The analytics event fires only when data is present, before the NextBoot state
                // is returned.
                playButtonState.data?.let { nextBootButtonState ->
                    val model =
                        Utils.gameSDKJson.decodeFromJsonElement<NextBootButtonStateModel>(
                            nextBootButtonState
                        )


                    val shortCode =
                        model.playNextBootBtnInfo.actions.nextGameInitData.matchShortCode
                    sendAnalyticsEvent.invoke(
                        AnalyticsModel(
                            "next_match_boot_shown",
                            arrayListOf(
                                AnalyticsModel.AnalyticsParams(
                                    "next_match_short_code",
                                    shortCode
                                )
                            )
                        )
                    )

                    NextMatchState.NextBoot(
                        model.playAgainBtnInfo,
                        model.playNextBootBtnInfo,
                        playButtonState.showExit
                    )
                } ?: NextMatchState.PlayGame(
                    StringsHelper.getLocalizedString(StringRes.PlayAgain),
                    TimerState.HideTimer(),
                    playButtonState.showExit
                )
            }
        }
    }

    /**
     * Returns null until generateDeclareResult has run, and never includes the current user.
     */
    fun toBasePlayerDataList(): List<BasePlayerData>? =
        unflaggedPlayerResults?.map {
            BasePlayerData(it.cydenoId, it.name, it.profilePic, it.micStatus)
        }

    /**
     * An OfferData benefit without data yields no benefit. With data, the second argument is true
     * only when ticketCount is above zero: 2 gives true and 0 gives false.
     */
    fun resolveResultBenefit(model: GameBenefitsModel?): ResultBenefit? {
        if (model == null) return null
        return when (model.type) {
            GameBenefitTypes.OfferData -> {
                val dataObj = model.data ?: return null
                val data = Utils.gameSDKJson
                    .decodeFromJsonElement<OfferDataPacketModel>(dataObj)

                ResultBenefit.OfferData(model.message, data.ticketCount > 0)
            }

            GameBenefitTypes.LeaderBoardMileStone -> ResultBenefit.Leaderboard(model.message)
            GameBenefitTypes.InsufficientBalance -> ResultBenefit.AddCash(model.message)
            GameBenefitTypes.GenericInfo -> ResultBenefit.GenericInfo(model.message)
        }
    }

    /**
     * Resolving may store rematch data and state and send an analytics event before the callback
     * receives the new state.
     */
    fun dispatchNextMatchState(
        playButtonState: PlayButtonStateModel,
        isAutoPlayAgain: () -> Boolean,
        matchMakingResponse: MatchMakingResponse?,
        handleNextMatchState: (NextMatchState) -> Unit,
    ) {
        val newValue = resolveNextMatchState(
            playButtonState = playButtonState,
            isAutoPlayAgain = isAutoPlayAgain,
            matchMakingResponse = matchMakingResponse
        )
        handleNextMatchState(newValue)
    }

    /**
     * A null model counts as not confirmed. On confirmation, the timed job and state are cleared
     * before the ids are rewritten and onRematchConfirmed runs, so no timed step can move the
     * state afterwards.
     */
    fun handleRematchFinalState(
        model: RematchFinalStateModel?,
        onRematchConfirmed: () -> Unit,
        updateNextMatchState: (NextMatchState) -> Unit,
        cancelRematch: () -> Unit
    ) {
        if (model?.isConfirmed == true) {
            rematchJob?.cancel()
            rematchJob = null
            rematchState =null
            applyRematchConfirmedData(model)
            onRematchConfirmed()
        } else {
            // Without confirmation, only the initial and waiting states move on: InitialState
            // becomes disabled, and either waiting state becomes OpponentLeftState. A disabled,
            // opponent-left, new-game or null state is left as it is.
            when (rematchState) {
                is RematchState.InitialState -> transitionRematchState(
                    RematchState.DisabledRematchState,
                    updateNextMatchState,
                    cancelRematch
                )

                is RematchState.WaitingState, is RematchState.RequestWaitingState -> transitionRematchState(
                    RematchState.OpponentLeftState(
                        rematchData.oppLeftText,
                        rematchData.oppLeftTime
                    ),
                    updateNextMatchState,
                    cancelRematch,
                )

                else -> {}
            }
        }
    }

    fun handleRematchRequest(
        dialog: RematchRequestDialog?,
        showRematchRequestDialog: (RematchRequestDialog) -> Unit
    ) {
        // The dialog is stored before its time is rewritten, so handleRematchResponse later reads
        // this same object.
        dialog ?: return
        rematchRequestDialog = dialog
        // turn the relative auto-decline seconds into an absolute server timestamp
        dialog.autoDeclineTime =
            ServerTimeUtils.serverTime + dialog.autoDeclineTime * 1000
        // An unknown opponent id is only logged. The request is still stored and may still be
        // shown. This also holds when no declare result has been built yet.
        if (unflaggedPlayerResults?.any { it.cydenoId == dialog.cydenoId } != true){
            Utils.log("Invalid opponentId(${dialog.cydenoId}) received in RematchRequest(${RTCode.RematchRequest.code}) Packet")
        }

        // Requests that arrive once the rematch has moved past its initial state are stored but
        // not shown.
        if(rematchState is RematchState.InitialState){
            showRematchRequestDialog(dialog)
        }
    }

    /**
     * Accepting sends the packet before entering RequestWaitingState, timed by the stored dialog's
     * confirmationWaitingTime. Declining disables the rematch.
     */
    fun handleRematchResponse(
        accepted: Boolean,
        updateNextMatchState: (NextMatchState) -> Unit,
        sendRematchAcceptedPacket: () -> Unit,
        cancelRematch: () -> Unit
    ){
        if (accepted){
            sendRematchAcceptedPacket.invoke()
            transitionRematchState(RematchState.RequestWaitingState(rematchRequestDialog.confirmationWaitingTime), updateNextMatchState = updateNextMatchState, cancelRematch = cancelRematch)
        }else{
            transitionRematchState(RematchState.DisabledRematchState, updateNextMatchState = updateNextMatchState, cancelRematch = cancelRematch)
        }
    }

    /**
     * Disabling cancels the timed job and calls cancelRematch, unless the state is already
     * disabled.
     */
    fun disableRematch(handleNextMatchState: (NextMatchState) -> Unit, cancelRematch: () -> Unit) {
        transitionRematchState(RematchState.DisabledRematchState, handleNextMatchState, cancelRematch)
    }

    /**
     * Every change records the state, sends its toString as an analytics event name and pushes a
     * Rematch state to the UI, before any job is touched. A transition to a state equal to the
     * current one does nothing, so it sends no duplicate event, UI update or job restart.
     */
    internal fun transitionRematchState(
        state: RematchState,
        updateNextMatchState: (NextMatchState) -> Unit,
        cancelRematch: () -> Unit
    ) {
        if (rematchState == state) return
        sendAnalyticsEvent.invoke(AnalyticsModel(state.toString()))
        rematchState = state
        updateNextMatchState.invoke(NextMatchState.Rematch(state, autoPlayAgain))
        when(state){
            is RematchState.DisabledRematchState ->{
                // No timed step follows, so the job is dropped and cancelRematch runs.
                rematchJob?.cancel()
                rematchJob = null
                cancelRematch.invoke()
            }
            is RematchState.InitialState -> {}
            is RematchState.OpponentLeftState -> {
                // cancelRematch runs here too, but a new timed job starts afterwards because this
                // state still has a timed step.
                rematchJob?.cancel()
                cancelRematch.invoke()
                rematchJob = viewModelScope.launch { state.handleRematchState(this@ResultGeneratorUserCase, updateNextMatchState, cancelRematch) }
            }
            is RematchState.PlayNewGameState -> {}
            is RematchState.RequestWaitingState -> {
                rematchJob?.cancel()
                // Cancelling before launching keeps an older timed step from also moving the
                // state.
                rematchJob = viewModelScope.launch { state.handleRematchState(this@ResultGeneratorUserCase, updateNextMatchState, cancelRematch) }
            }
            is RematchState.WaitingState -> {
                rematchJob?.cancel()
                rematchJob = viewModelScope.launch { state.handleRematchState(this@ResultGeneratorUserCase, updateNextMatchState, cancelRematch) }
            }
        }
    }

    /**
     * rematchData must already hold the wait text and time from a ReMatch play button state.
     */
    fun enterWaitingState(
        updateNextMatchState: (NextMatchState) -> Unit,
        cancelRematch: () -> Unit
    ) {
        transitionRematchState(
            RematchState.WaitingState(
                rematchData.rematchWaitText,
                rematchData.rematchWaitTime
            ),
            updateNextMatchState,
            cancelRematch = cancelRematch
        )
    }

    /**
     * The elvis return leaves the function with false when there is no mode. PracticeMode is never
     * unlimited. Any other mode is unlimited when playLimit is missing or not positive: 0 gives
     * true and 3 gives false.
     */
    private fun isUnlimitedFreePlay(config: FreePlayConfig?): Boolean =
        when (resolveFreePlayMode(config) ?: return false) {
            FreePlayMode.PracticeMode -> false
            else -> (config?.playLimit ?: 0) <= 0
        }

    /**
     * Each call replaces both fields. The first entry with isCurrentUser becomes the flagged
     * result, and every other entry goes to the list.
     */
    private fun partitionPlayerResults(list: List<PlayerResult>) {
        flaggedPlayerResult = list.find { it.isCurrentUser }
        unflaggedPlayerResults = list.filter { !it.isCurrentUser }
    }


    /**
     * If the model, its data or its player list is missing, no ids change. Opponents with no
     * matching oldCydenoId keep their id. The PlayerResult objects are changed in place, so any
     * list holding them sees the new ids.
     */
    private fun applyRematchConfirmedData(model: RematchFinalStateModel?) {
        model ?: return
        val agoraInfo = model.data ?: return
        val players = agoraInfo.agoraInfo?.player ?: return
        // The current user takes the id given on the data object itself. Opponents are matched
        // through the player list instead: an opponent with id A and an entry whose old id is A
        // and new id is B ends up with B.
        flaggedPlayerResult?.cydenoId = agoraInfo.cydenoId
        unflaggedPlayerResults?.forEach { playerResult ->
            players.find { it.oldCydenoId == playerResult.cydenoId }
                ?.also { playerResult.cydenoId = it.newCydenoId }
        }
    }
}

/**
 * Runs the timed step of a rematch state: each waiting state waits out its time and then moves
 * to the next state. Other states have no timed step.
 */
internal suspend fun RematchState.handleRematchState(
    useCase: ResultGeneratorUserCase,
    onNextMatch: (NextMatchState) -> Unit,
    onComplete: () -> Unit
) {
    // This runs inside the coroutine that transitionRematchState stores in rematchJob, so
    // cancelling that job reaches this call.
    when (this) {
        is RematchState.OpponentLeftState -> useCase.opponentLeftThenPlayNewGame(this, onNextMatch, onComplete)
        is RematchState.RequestWaitingState -> useCase.requestWaitingThenDisable(this, onNextMatch, onComplete)
        is RematchState.WaitingState -> useCase.waitingThenOpponentLeft(this, onNextMatch, onComplete)
        else -> Unit
    }
}
