/*
 * Extension on ResultGeneratorUserCase that sleeps through the opponent-left countdown, then moves
 * to a play-new-game state timed by rematchData.noRematchNewGameTime.
 */
package com.cydeno.gameBloc.baazi.usecase

import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.RematchState
import kotlinx.coroutines.delay

// Waits out the opponent-left state (seconds), then offers a new game.
internal suspend fun ResultGeneratorUserCase.opponentLeftThenPlayNewGame(
    state: RematchState,
    onNextMatch: (NextMatchState) -> Unit,
    onComplete: () -> Unit
) {
    // The cast throws ClassCastException unless state is an OpponentLeftState.
    val time = (state as RematchState.OpponentLeftState).remainingTime
    // Seconds become milliseconds, so 5 gives delay(5000); if the coroutine is cancelled while
    // waiting, no transition happens.
    delay(time * 1000L)
    transitionRematchState(
        RematchState.PlayNewGameState(
            rematchData.noRematchNewGameTime
        ), onNextMatch, onComplete
    )
}
