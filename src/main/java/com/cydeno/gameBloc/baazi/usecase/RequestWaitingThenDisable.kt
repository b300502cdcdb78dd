/*
 * Extension on ResultGeneratorUserCase that keeps a pending rematch request open for its waitTime,
 * then switches to DisabledRematchState.
 */
package com.cydeno.gameBloc.baazi.usecase

import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.RematchState
import kotlinx.coroutines.delay

// Waits out the rematch request (seconds), then disables rematch.
internal suspend fun ResultGeneratorUserCase.requestWaitingThenDisable(
    state: RematchState,
    onNextMatch: (NextMatchState) -> Unit,
    onComplete: () -> Unit
) {
    // Any other RematchState fails this cast with ClassCastException.
    val waitTime = (state as RematchState.RequestWaitingState).waitTime
    // A waitTime of 3 waits 3000 ms; cancellation here skips the disable.
    delay(waitTime * 1000L)
    transitionRematchState(RematchState.DisabledRematchState, onNextMatch, onComplete)
}
