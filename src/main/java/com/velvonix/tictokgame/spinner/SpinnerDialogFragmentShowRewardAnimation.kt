/*
 * Suspends for 800 ms, then tells the fragment's view model that the reward animation has
 * finished.
 */
package com.velvonix.tictokgame.spinner

import kotlinx.coroutines.delay

internal suspend fun finishRewardAnimationAfterDelay(fragment: SpinnerDialogFragment) {
    val delayMillis = 800L

    delay(delayMillis)

    fragment.viewModel.onRewardAnimationFinished()
}
