/*
 * Maps each nudge button action to an integer code: DISMISS 1, CONTINUE 2.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

enum class RgNudgeButtonActions(val type: Int) {
    DISMISS(1),CONTINUE(2)
}
