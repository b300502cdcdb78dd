/*
 * Plain value holder pairing a game id with boot and bootId.
 */
package com.velvonix.tictokgame.callBreakTutorial

data class GameInfo(
    val gameId: Int,
    val boot: Float,
    val bootId: String,
)
