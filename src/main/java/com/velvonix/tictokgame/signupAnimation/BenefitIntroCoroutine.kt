/*
 * After 1840 ms, starts the main entrance when the flag is false, or else waits 560 ms more (2400
 * ms total) and posts a reset.
 */
package com.velvonix.tictokgame.signupAnimation

import kotlinx.coroutines.delay

class BenefitIntroCoroutine(
    private val flag: Boolean,
    private val fragment: BaseSignupBenefitsAnimationFragment
) {
    suspend fun run() {
        delay(1840)
        if (!flag) {
            fragment.onMainEntranceStart()
        } else {
            delay(560)
            fragment.homeViewModel.postReset()
        }
    }
}
