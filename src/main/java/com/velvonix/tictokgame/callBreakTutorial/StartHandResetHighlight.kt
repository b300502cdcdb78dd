package com.velvonix.tictokgame.callBreakTutorial

/**
 * Handles animation: START HAND RESET HIGHLIGHT.
 *
 * Remove card highlight when a hand starts.
 */
internal fun CallBreakTutorialActivity.startHandResetHighlight() {
    // Called with no index, unlike the per-card removal during animations.
    removeCardHighlight()
}
