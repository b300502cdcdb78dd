/*
 * Serializable tutorial payload: name, transactionId, and the players, winnings and higherCards
 * lists.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

/**
 * TutorialPlayer and TutorialWinning must be Serializable too for this serializer to generate.
 */
@Serializable
data class StartTutorialData(val gameName: String,
                            val transactionId: String,
                            val tutorialPlayers: List<TutorialPlayer>,
                            val tutorialWinnings: List<TutorialWinning>,
                            val higherCards: List<String>
)
