/*
 * Clears a card's highlight on the main dispatcher from any coroutine, suspending the caller until
 * done.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remove highlight on the main thread.
 */
internal suspend fun CallBreakTutorialActivity.removeHighlightOnMain(cardIndex: Int) {
    withContext(Dispatchers.Main) {
        removeCardHighlight(cardIndex)
    }
}
