/*
 * Pairs each of two actions, playing or dismissing, with an integer type code.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

enum class GamePlayReadyButtonActions(
    val type: Int,
) {
    PLAY_GAME(1),
    DISMISS(2),
}
