package com.velvonix.tictokgame.callBreakTutorial

/**
 * Handles animation: START HAND OPPONENT CARDS.
 *
 * Add opponent card views.
 */
private fun CallBreakTutorialActivity.startHandOpponentCards() {
    addOpponentCardViews()
}
