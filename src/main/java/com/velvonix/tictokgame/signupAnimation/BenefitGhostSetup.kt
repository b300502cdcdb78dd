/*
 * Adds ghost views to the fragment after a 100 ms pause, then starts its animation with false; an
 * empty benefits list skips the ghosts and starts it with true.
 */
package com.velvonix.tictokgame.signupAnimation

import com.velvonix.tictokgame.signupAnimation.models.SignupBenefitData
import kotlinx.coroutines.delay

class BenefitGhostSetup(
    private val data: SignupBenefitData,
    private val fragment: BaseSignupBenefitsAnimationFragment
) {
    suspend fun run() {
        if (data.benefitsList.size == 0) {
            fragment.startSrAnimationFromFlag(true)
            return
        }
        delay(100)
        // A null background item adds no ghosts.
        fragment.backgroundItem?.getGhostViews()?.forEach { fragment.addGhostViewFromInfo(it) }
        fragment.startSrAnimationFromFlag(false)
    }
}
