/*
 * Serializable tutorial player record that groups identity, display details and a bid with the
 * TutorialCard values attached to that player.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class TutorialPlayer(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val bid: Int,
    val tutorialCards: List<TutorialCard>
)
