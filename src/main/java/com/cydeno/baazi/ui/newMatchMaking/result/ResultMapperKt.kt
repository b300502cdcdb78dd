/*
 * Converts the engine's match-result models into the UI models used by the result screen.
 * toResultData is the main entry point: it picks a declared or a generating result, maps each
 * player through toPlayerData, the benefit through toResultBenefit and the detail model through
 * toResultState, and decodes the scorecard JSON into a nudge. mapNextMatchState and
 * toPaginationState separately translate the next-match button state and paginated player lists.
 * None of the functions keeps state of its own.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.GenericNudge
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.formatAmount
import com.cydeno.corelib.Utils
import com.cydeno.corelib.engine.models.MatchStatus
import com.cydeno.corelib.engine.models.ResultDetailModel
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.gameBloc.model.PaginationLoadingState
import com.cydeno.gameBloc.model.newMatchMaking.BaseResultDataModel
import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.model.BootAmountData
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * Returns null for a null object and also for any decoding exception, which is logged under the
 * SDK tag instead of being thrown, so a malformed scorecard only drops the nudge and never the
 * whole result.
 */
fun decodeGenericNudge(jsonObject: JsonObject?): GenericNudge? =
    if (jsonObject == null) {
        null
    } else {
        try {
            Utils.selectJson(true, false).decodeFromJsonElement<GenericNudge>(jsonObject)
        } catch (e: Exception) {
            Utils.logLazy("SDK_LOGS") {
                "decodeFromJsonOrNull exception - ${e.message}"
            }
            null
        }
    }

/**
 * Copies each engine variant into the UI variant of the same name, except NextBoot, which becomes
 * NextHigherBoot. Because the when is an expression with no else branch, adding an engine variant
 * makes this mapping fail to compile until it is handled.
 */
fun mapNextMatchState(sdkPlayerButtonState: NextMatchState): com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState {
    // For PlayGame, HideTimer and NoChange both collapse to a playAgainTime of 0, so the UI cannot
    // tell them apart; only StartTimer passes its value through.
    return when (sdkPlayerButtonState) {
        is NextMatchState.AddCash -> com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState.AddCash(
            buttonText = sdkPlayerButtonState.buttonText,
            deficitAmount = sdkPlayerButtonState.deficitAmount,
            isPrimaryCurrency = sdkPlayerButtonState.isPrimaryCurrency,
            showExit = sdkPlayerButtonState.showExit
        )

        is NextMatchState.PlayGame -> com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState.PlayGame(
            buttonText = sdkPlayerButtonState.buttonText,
            playAgainTime = when (val it = sdkPlayerButtonState.hideTimer) {
                is TimerState.HideTimer,
                TimerState.NoChange -> 0

                is TimerState.StartTimer -> it.value
            },
            showExit = sdkPlayerButtonState.showExit
        )

        is NextMatchState.DeeplinkButton -> com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState.DeeplinkButton(
            buttonText = sdkPlayerButtonState.buttonText,
            deeplink = sdkPlayerButtonState.deeplink,
            showExit = sdkPlayerButtonState.showExit
        )

        is NextMatchState.Rematch -> com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState.Rematch(
            rematchState = sdkPlayerButtonState.rematchState,
            showExit = sdkPlayerButtonState.showExit
        )

        is NextMatchState.NextBoot -> com.cydeno.baazi.ui.newMatchMaking.result.NextMatchState.NextHigherBoot(
            playAgainBtnInfo = sdkPlayerButtonState.playAgainBtnInfo,
            playNextBootBtnInfo = sdkPlayerButtonState.playNextBootBtnInfo,
            showExit = sdkPlayerButtonState.showExit
        )
    }
}

/**
 * The won primary value is read as a nullable Double and formatted, and a null value stays null.
 * gameSummaryLink and playerSummaryBtnText are always null from this mapper.
 */
private fun toPlayerData(result: PlayerResult, isGeneratingPhase: Boolean) = PlayerData(
    name = result.name,
    score = result.value,
    scoreTitle = result.title,
    playerImageUrl = result.profilePic,
    isOpponentTeam = result.isOpponentTeam,
    isCurrentUser = result.isCurrentUser,
    // Own-team players only count as generating while their value is still empty
    isInProgress = if (result.isOpponentTeam) {
        // Opponents show as in progress for the whole generating phase, even if a value is already
        // filled in.
        isGeneratingPhase
    } else {
        // For example, during generating an own-team player with value "" is in progress and one
        // with "120" is not. Outside the generating phase no player is in progress.
        isGeneratingPhase && result.value.isEmpty()
    },
    rank = result.rank,
    medalType = result.medalType,
    vipPoints = result.vipPoints,
    isWinner = result.isWinner,
    wonAmountData = CurrencySplitData(
        primaryValue = (result.wonAmountData.primaryValue as Double?)?.formatAmount(),
        secondaryValue = result.wonAmountData.secondaryValue
    ),
    wonText = result.wonText,
    cydenoId = result.cydenoId,
    micStatus = result.micStatus,
    playerCountryFlag = result.playerCountryFlag,
    gameSummaryLink = null,
    playerSummaryBtnText = null,
    playerStatusIndicatorColor = result.playerStatusIndicatorColor
)

/**
 * Paginated players are always mapped as not generating, so none of them shows an in-progress
 * state.
 */
fun toPaginationState(progress: PaginationLoadingState) = when (progress) {
    PaginationLoadingState.Progress -> PaginationState.Progress
    PaginationLoadingState.Reload -> PaginationState.Reload
    is PaginationLoadingState.Success -> PaginationState.Success(
        playerList = progress
            .players
            .map { toPlayerData(it, false) }
    )
}

/**
 * Each variant carries over its message, and OfferData also keeps isTicket.
 */
fun toResultBenefit(benefit: com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit?) = when (benefit) {
    is com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit.AddCash -> ResultBenefit.AddCash(
        message = benefit.message
    )

    is com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit.GenericInfo -> ResultBenefit.GenericInfo(
        message = benefit.message
    )

    is com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit.Leaderboard -> ResultBenefit.Leaderboard(
        message = benefit.message
    )

    is com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit.OfferData -> ResultBenefit.OfferData(
        message = benefit.message,
        isTicket = benefit.isTicket
    )

    // A missing benefit maps to no benefit rather than to a default variant.
    null -> null
}

/**
 * In both branches isWinner is true only when a single entry is both the current user and a
 * winner, so an empty list gives false. isFree is true only when a mode is present and resolves to
 * BonusPlayMode, so a null mode gives false.
 */
internal fun toResultData(resultData: BaseResultDataModel): ResultDataClass = when (resultData) {
    is BaseResultDataModel.BaseDeclareResultDataModel.DeclareResultDataModel -> {
        // The header title and message become statusText and subtitle, isFlagged drives
        // isAnimated, and state is null when there is no resultModel.
        ResultData(
            isWinner = resultData.playersResultList.any { it.isCurrentUser && it.isWinner },
            gameImageUrl = resultData.gameIconUrl,
            gameId = resultData.gameId,
            isFree = resultData.mode?.let { FreePlayMode.fromMode(it.mode) } == FreePlayMode.BonusPlayMode,
            isRanked = resultData.enabled,
            currencySplit = CurrencySplitData(
                primaryValue = resultData.prizePool.primaryValue,
                secondaryValue = resultData.prizePool.secondaryValue
            ),
            bootAmount = BootAmountData(
                bootAmount = resultData.bootAmountData.bootAmount,
                isPrimaryCurrency = resultData.bootAmountData.isPrimaryCurrency
            ),
            benefit = toResultBenefit(resultData.benefit),
            playerList = resultData
                .playersResultList
                .map { toPlayerData(it, false) },
            infoText = resultData.infoText,
            state = resultData.resultModel?.run { toResultState(this) },
            extraText = resultData.extraText,
            statusText = resultData.headerTitle,
            subtitle = resultData.headerMessage,
            isAnimated = resultData.isFlagged,
            nudge = decodeGenericNudge(resultData.scoreCard)
        )
    }
    is BaseResultDataModel.BaseGeneratingResultDataModel.GeneratingResultDataModel -> {
        // A generating result has no benefit, state, texts or nudge, and its players are mapped
        // with the generating flag set, so in-progress indicators apply.
        GeneratingResultData(
            isWinner = resultData.playersResultList.any { it.isCurrentUser && it.isWinner },
            gameId = resultData.gameId,
            gameImageUrl = resultData.gameIconUrl,
            playerList = resultData
                .playersResultList
                .map { toPlayerData(it, true) },
            isFree = resultData.mode?.let { FreePlayMode.fromMode(it.mode) } == FreePlayMode.BonusPlayMode,
            isRanked = resultData.enabled,
            currencySplit = CurrencySplitData(
                primaryValue = resultData.prizePool.primaryValue,
                secondaryValue = resultData.prizePool.secondaryValue
            ),
            bootAmount = BootAmountData(
                bootAmount = resultData.bootAmountData.bootAmount,
                isPrimaryCurrency = resultData.bootAmountData.isPrimaryCurrency
            )
        )
    }
}

/**
 * The when has no else branch, so PENDING, LOSE and WIN must cover every MatchStatus. Only the
 * pending state carries a detail string.
 */
private fun toResultState(model: ResultDetailModel) = when (model.status) {
    // pendingTime is divided by 1000 before it is passed as timeUnix. For example, 1700000123000
    // becomes 1700000123, and it is formatted unformatted as a time-ago text.
    MatchStatus.PENDING -> com.cydeno.baazi.ui.newMatchMaking.result.ResultState.Pending(
        challengeId = model.challengeId,
        detail = TimeUtils.formatTimeAgo(
            timeUnix = model.pendingTime / 1000,
            isFormatted = false
        )
    )

    MatchStatus.LOSE -> com.cydeno.baazi.ui.newMatchMaking.result.ResultState.Lost(
        challengeId = model.challengeId
    )

    MatchStatus.WIN -> com.cydeno.baazi.ui.newMatchMaking.result.ResultState.Win(
        challengeId = model.challengeId
    )
}
