/*
 * Maps four finish outcomes to fixed integer codes 0 through 3.
 */
package com.velvonix.tictokgame.spinner.model

enum class FinishType(val type: Int) {
    BETTER_LUCK(0),
    SHOW_REWARD_LOCATION(1),
    SHOW_STREAK(2),
    SHOW_STREAK_REWARD_LOCATION(3)
}
