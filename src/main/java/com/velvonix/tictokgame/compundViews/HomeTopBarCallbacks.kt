package com.velvonix.tictokgame.compundViews

import com.velvonix.tictokgame.activities.DailySpinnerCallback

/**
 * Also carries the daily spinner callbacks through DailySpinnerCallback.
 */
interface HomeTopBarCallbacks : DailySpinnerCallback {
    fun onNotificationClicked()
    fun onWalletClicked()
    fun onVipPointsClicked()
}
