/*
 * Waits 542 ms, then shows this Lottie view and starts its animation.
 */
package com.cydeno.bridaVik.payins.wallet

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

internal suspend fun LottieAnimationView.showConfettiAfterDelay() {
    delay(timeMillis = 542L)
    setVisible(view = this)
    this.playAnimation()
}
