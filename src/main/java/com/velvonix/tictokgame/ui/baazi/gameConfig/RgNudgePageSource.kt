/*
 * Pairs each nudge page source with its string label; GAME_START is the only entry.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

enum class RgNudgePageSource(val page: String) {
    GAME_START("Game_Start"),
}
