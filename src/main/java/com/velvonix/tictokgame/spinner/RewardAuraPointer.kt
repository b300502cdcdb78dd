package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import kotlinx.coroutines.delay

private const val ONE_SHOT_PLAY_DELAY_MS = 400L

/**
 * Sets the lever animation on the reward pointer; on low-performance devices without wings it is played after a short delay
 * @param spinnerAssetHelper The asset helper that loads the animation, if any
 * @param view The `SpinnerView` instance which will house this animation
 * @param showAura Whether the wings lever animation is used
 */
internal suspend fun showRewardAuraPointer(spinnerAssetHelper: SpinnerAssetHelper?, view: SpinnerView, showAura: Boolean) {
    // With a null helper no file is set, yet the delayed step below still runs.
    spinnerAssetHelper?.setAnimationFile(
        view.binding.spinnerRewardPointer,
        when {
            // Checked first, so low-performance devices get the low-end lever even when showAura
            // is true.
            view.lowPerformance -> SpinnerAsset.LOTTIE_LOW_END_REWARD_LEVER
            showAura -> SpinnerAsset.LOTTIE_WINGS_LEVER
            else -> SpinnerAsset.LOTTIE_NON_WINGS_LEVER
        },
        play = true
    )

    // Suspends the caller 400 ms only in this case.
    if (view.lowPerformance && !showAura) {
        delay(ONE_SHOT_PLAY_DELAY_MS)
        view.binding.spinnerRewardPointer.pauseAnimation()
    }
}
