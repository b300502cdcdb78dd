/*
 * Extension on ResultGeneratorUserCase that waits out WaitingState's remainingTime, then moves to
 * an OpponentLeftState built from rematchData's opponent-left text and time.
 */
package com.cydeno.gameBloc.baazi.usecase

import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.RematchState
import kotlinx.coroutines.delay

// Waits out the waiting state (seconds), then reports that the opponent left.
internal suspend fun ResultGeneratorUserCase.waitingThenOpponentLeft(
    state: RematchState,
    onNextMatch: (NextMatchState) -> Unit,
    onComplete: () -> Unit
) {
    // Only a WaitingState passes this cast; others throw.
    val waitTime = (state as RematchState.WaitingState).remainingTime
    // A remainingTime of 10 sleeps 10000 ms; the 1000L factor keeps the product a Long.
    delay(waitTime * 1000L)
    transitionRematchState(
        RematchState.OpponentLeftState(
            rematchData.oppLeftText,
            rematchData.oppLeftTime
        ), onNextMatch, onComplete
    )
}
