/*
 * Serializable result of ending the tutorial, with optional winnings, a replay flag and the boot.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class EndTutorialData(
    val winnings: Double?=null,
    val replayTutorial: Boolean,
    val boot:Double,
    val bootId: String
)
