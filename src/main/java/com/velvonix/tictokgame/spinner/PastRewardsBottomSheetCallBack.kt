/*
 * A single-method callback through which a caller hands one String to whatever implements it.
 */
package com.velvonix.tictokgame.spinner

interface PastRewardsBottomSheetCallBack {
    fun handlePastRewardsCallback(text: String)
}
