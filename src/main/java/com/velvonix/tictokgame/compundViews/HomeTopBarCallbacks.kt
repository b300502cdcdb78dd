package com.velvonix.tictokgame.compundViews

import com.velvonix.tictokgame.activities.DailySpinnerCallback

/**
 * Also carries the daily spinner callbacks through DailySpinnerCallback. The home top bar's
 * notification icon (onNotificationClicked) and the bell (onNotificationBellClicked) open the same
 * notification centre.
 */
interface HomeTopBarCallbacks : DailySpinnerCallback {
    fun onNotificationClicked() = onNotificationBellClicked()
    fun onNotificationBellClicked()
    fun onWalletClicked()
    fun onVipPointsClicked()

    /** Starts the KYC flow from the top bar's prompt. */
    fun startKycFlow() {}

    /** Asks for the location permission from the top bar's prompt. */
    fun requestGeoPermission() {}

    /** Whether the screen stands alone (not the home shell with its tabs). */
    fun isStandaloneScreen(): Boolean = false

    /** The self-restraint (take a break) state changed: the screen shows its dialog again. */
    fun onSelfRestraintRefresh() {}
}
