/*
 * Plays the streak-completion sequence for the slot just finished. If that slot has no prize or no
 * card Lottie, it only shows and advances the streak bar. Otherwise it fades out the high-end
 * portal and fly Lotties, hides the reward view and static spinner, shows the background, and
 * plays the card animation with a sound. It then completes or updates the streak bar. Both paths
 * end with onStreakAnimationFinished, but only while the view is still bound.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.customBinding.HighEndSpinnerBindingWrapper
import com.velvonix.tictokgame.spinner.model.SpinnerAsset
import com.velvonix.tictokgame.spinner.model.StreakModel
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

internal suspend fun playStreakRewardAnimation(model: StreakModel, fragment: SpinnerDialogFragment) {
    val streakCompletedIndex = model.currentProgress
    // Prize indices start at zero, so currentProgress 3 selects the prize whose index is 2.
    val cardRewardData = model.prizeDetails.find { it.index == streakCompletedIndex - 1}?.completion
    val cardLottieView = fragment.getBindingWrapper.streakView.getRewardLottie(streakCompletedIndex - 1)
    if (cardRewardData == null || cardLottieView == null) {
        fragment.getBindingWrapper.streakView.showStreakProgress {
            if (fragment.isViewBound) {
                fragment.getBindingWrapper.streakView.advanceStreak {
                    fragment.viewModel.onStreakAnimationFinished()
                }
            }
        }
        return
    }
    (fragment.getBindingWrapper as? HighEndSpinnerBindingWrapper)?.portalLottie?.let {
        with(AnimUtils) { it.fadeOut(300) }
    }
    (fragment.getBindingWrapper as? HighEndSpinnerBindingWrapper)?.flyLottie?.alpha = 0f
    // Pauses 500 ms so the Lottie fade is under way before the other views are hidden.
    delay(500L)
    fragment.getBindingWrapper.rewardView.animate().alpha(0f).start()
    fragment.applyToSpinnerViewStatic { it.animate().alpha(0f).start() }
    fragment.getBindingWrapper.backgroundView.animate().alpha(1f).start()
    delay(500L)
    fragment.getBindingWrapper.streakRewardView.playCompletionAnimation(cardRewardData, cardLottieView, {
        fragment.playSoundFile(SpinnerAsset.SOUND_STREAK_CARD_REWARD, false)
    }, {
        fragment.runWhenViewActive {
            fragment.getBindingWrapper.streakView.apply {
                // Reaching maxLength completes the whole streak; any lower count moves the bar to
                // that count.
                if (streakCompletedIndex == model.maxLength) completeStreak() else updateProgress(streakCompletedIndex)
                showStreakProgress {
                    if (fragment.isViewBound) {
                        fragment.getBindingWrapper.streakView.advanceStreak(true, cardRewardData.title) {
                            fragment.viewModel.onStreakAnimationFinished()
                        }
                    }
                }
            }
        }
    })
    fragment.getBindingWrapper.streakRewardView.setVisible()
}
