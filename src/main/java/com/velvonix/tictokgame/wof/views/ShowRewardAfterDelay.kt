/*
 * Shows the winning spoke's label and icon in the fragment's final-reward view, waits two seconds,
 * then passes on to the reward details.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.compoundViews.wheelView.SpokeData
import com.velvonix.tictokgame.databinding.WofRewardViewBinding
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.wof.data.WinningRewardDetails
import com.velvonix.tictokgame.wof.utils.styleGradientText
import kotlinx.coroutines.delay

/**
 * The binding parameter is the reward view's binding, so the fragment's own binding is reached
 * through this.binding.
 */
suspend fun WheelOfFortuneFragment.showRewardAfterDelay(binding: WofRewardViewBinding, details: WinningRewardDetails, data: SpokeData) {
    this.binding.wheelView.setInteractive(true)
    val spokeBinding = this.binding.incFinalReward
    // Kept hidden while the text and icon below are set.
    spokeBinding.flSpokeRoot.alpha = 0f
    spokeBinding.tvSpokeText.styleGradientText(data.label, data.gradientColors, data.fontName)
    spokeBinding.ivSpokeIcon.loadImageWithListener(data.iconUrl, true)
    AnimUtils.fadeFromZeroTo(spokeBinding.flSpokeRoot)
    delay(2000)
    showRewardDetails(binding, details)
}
