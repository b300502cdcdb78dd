/*
 * Shows the portal animation, waits 360 ms, then either reveals the reward card with a sound or,
 * for a better-luck-next-time result, only plays that result's sound.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.WinningRewardDetails
import kotlinx.coroutines.delay

internal suspend fun SpinnerDialogFragment.flipToRewardView(details: WinningRewardDetails) {
    this.showPortalLottie()
    delay(360L)
    // Every other reward type reveals the card and plays its sound through the callback given to
    // revealReward.
    if (details.rewardType != RewardType.BetterLuckNextTime.type) getBindingWrapper.rewardView.revealReward(0, true) {
        playRewardCardSound()
    }
    else if (details.rewardType == RewardType.BetterLuckNextTime.type && isViewBound) {
        playSoundFor(SpinnerAsset.SOUND_BETTER_LUCK, false)
    }
}

/**
 * Chooses the low-end or regular card sound, and plays nothing once the view is unbound.
 */
private fun SpinnerDialogFragment.playRewardCardSound() {
    takeIf { it.isViewBound }?.run {
        if (isLowEndDevice) playSoundFor(SpinnerAsset.SOUND_LOW_END_SPINNER_REWARD_CARD_SHOWN, false)
        else playSoundFor(SpinnerAsset.SOUND_REWARD_CARD_SHOWN, false)
    }
}
