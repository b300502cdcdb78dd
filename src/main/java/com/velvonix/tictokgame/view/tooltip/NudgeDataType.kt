/*
 * Numeric codes for nudge types, passed to the config request.
 */
package com.velvonix.tictokgame.view.tooltip

enum class NudgeDataType(val type: Int) {
    APP_LEVEL(1),
    GAME_LEVEL(2)
}
