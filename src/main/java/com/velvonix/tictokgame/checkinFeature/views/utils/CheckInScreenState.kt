/*
 * Lists the three states a check-in screen can take, distinguishing locked from unlocked.
 */
package com.velvonix.tictokgame.checkinFeature.views.utils

enum class CheckInScreenState {
    LOCKED,
    UNLOCKED_WITH_LOYALTY_TAB,
    UNLOCKED_WITH_LOYALTY_PLACEHOLDER,
}
