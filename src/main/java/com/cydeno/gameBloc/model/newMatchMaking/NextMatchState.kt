/*
 * The choices offered after a finished match, each of which also says whether the exit control
 * shows.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.PlayAgainButtonInfo
import com.cydeno.corelib.engine.models.PlayNextBootButtonInfo

/**
 * Each subclass overrides the open showExit with its own constructor property, so that data class
 * equality, copy and toString include it.
 */
sealed class NextMatchState(open val showExit: Boolean) {

    data class NextBoot(
        val playAgainBtnInfo: PlayAgainButtonInfo,
        val playNextBootBtnInfo: PlayNextBootButtonInfo,
        override val showExit: Boolean
    ) : NextMatchState(showExit)

    data class AddCash(
        val buttonText: String,
        val deficitAmount: Double,
        val isPrimaryCurrency: Boolean,
        override val showExit: Boolean
    ) : NextMatchState(showExit)

    data class PlayGame(val buttonText: String, val hideTimer: TimerState, override val showExit: Boolean) : NextMatchState(showExit)

    data class Rematch(val rematchState: RematchState, override val showExit: Boolean): NextMatchState(showExit)
    data class DeeplinkButton(val buttonText: String, val deeplink: String, override val showExit: Boolean): NextMatchState(showExit)
}
