/*
 * Home animation events: either a benefit card animation carrying its lottie type, enabled state,
 * benefit data and delay, or the end.
 */
package com.velvonix.tictokgame.signupAnimation

import com.velvonix.tictokgame.signupAnimation.models.BenefitsListData
import com.velvonix.tictokgame.signupAnimation.models.BenefitsLottieType

sealed class HomeAnimationEvents {
    class BenefitCardAnimation(
        val lottieType: BenefitsLottieType, val enabled: Boolean,
        val benefitData: BenefitsListData,
        val delay: Double
    ) :
        HomeAnimationEvents()

    object EndAnimation : HomeAnimationEvents()
}
