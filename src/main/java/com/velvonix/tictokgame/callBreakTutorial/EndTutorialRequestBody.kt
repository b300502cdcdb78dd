/*
 * Serializable body sent when ending the tutorial, with the game, transaction, skip flag and boot.
 */
package com.velvonix.tictokgame.callBreakTutorial

import kotlinx.serialization.Serializable

@Serializable
data class EndTutorialRequestBody(
    val gameId:Int,
    val transactionId: String,
    val skipped: Boolean,
    val boot:Double,
    val bootId: String,
)
