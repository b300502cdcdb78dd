/*
 * Resolves the fly animation file for the data's lottie type through the home view model and shows
 * it in the data's lottie view.
 */
package com.velvonix.tictokgame.signupAnimation

import com.velvonix.tictokgame.signupAnimation.models.FlyLottieData
import com.velvonix.tictokgame.util.FileUtils

class FlyLottieLoader(
    private val fragment: BaseSignupBenefitsAnimationFragment,
    private val data: FlyLottieData
) {
    suspend fun load() {
        val file = fragment.homeViewModel.resolveAnimationFile(data.benefitsLottieType.flyLottie)
        // An unresolved file leaves the view unchanged.
        if (file != null) {
            FileUtils.setImageFromFile(data.lottieView, file)
        }
    }
}
