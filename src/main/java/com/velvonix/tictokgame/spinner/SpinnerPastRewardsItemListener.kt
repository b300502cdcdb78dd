/*
 * Listener through which a past-reward row reports a tap with its deeplink, implemented by
 * SpinnerPastRewardsBottomSheet.
 */
package com.velvonix.tictokgame.spinner

interface SpinnerPastRewardsItemListener {
    fun onClick( deeplink: String)
}
