package com.velvonix.tictokgame.callBreakTutorial

/**
 * Handles animation: START HAND OPPONENT CARDS.
 *
 * Add opponent card views.
 */
internal fun CallBreakTutorialActivity.startHandOpponentCards() {
    addOpponentCardViews()
}
