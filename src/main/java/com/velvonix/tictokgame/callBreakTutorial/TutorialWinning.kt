/*
 * Serializable result record that pairs a numeric id with fractional points and winnings.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class TutorialWinning(
    val id: Int,
    val points: Double,
    val winnings: Double
)
