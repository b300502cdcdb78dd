/*
 * Waits 2000 ms, then posts a reset through the fragment's home view model.
 */
package com.velvonix.tictokgame.signupAnimation

import kotlinx.coroutines.delay

class TotalBenefitFinalDelay(
    private val fragment: BaseSignupBenefitsAnimationFragment
) {
    suspend fun run() {
        delay(2000)
        fragment.homeViewModel.postReset()
    }
}
