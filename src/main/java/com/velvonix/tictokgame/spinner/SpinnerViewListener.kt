/*
 * Single-method callback that receives the won reward once the aura animation ends.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.WinningRewardDetails

fun interface SpinnerViewListener {
    fun onRewardWon(rewardDetails: WinningRewardDetails, rewardIndex: Int)
}
