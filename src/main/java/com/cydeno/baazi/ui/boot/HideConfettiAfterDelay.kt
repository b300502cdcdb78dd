package com.cydeno.baazi.ui.boot

import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.show
import kotlinx.coroutines.delay

// Waits briefly, then shows the confetti view and starts its animation
suspend fun hideConfettiAfterDelay(view : LottieAnimationView){
    // The view is shown only after the delay, so a cancelled coroutine leaves it hidden.
    delay(542L)
    view.show()
    view.playAnimation()
}
