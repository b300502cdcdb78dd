/*
 * Serializable value describing one tutorial card, tying its id to a turn number and a higher-card
 * flag.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class TutorialCard(
    val id: String,
    val turnNumber: Int,
    val higherCard: Boolean
)
