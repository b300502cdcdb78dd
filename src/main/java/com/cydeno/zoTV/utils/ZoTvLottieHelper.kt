package com.cydeno.zoTV.utils

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
Helpers for a LottieAnimationView
1. "loadOriginalsLottie()" loads the originals Lottie animation
2. "playLottieIfNeeded()" shows the view and starts the animation, then again after 5 seconds; otherwise hides it
 */

// Loads the originals Lottie animation into a LottieAnimationView.
fun LottieAnimationView.loadOriginalsLottie() {
    loadLottieFromUrl(lottieURL = LottieHelper.LottieDetails.ORIGINALS_LOTTIE.url)
}

fun LottieAnimationView.playLottieIfNeeded(
    context: Context,
    playLottieOnHomeButton: Boolean?
) {
    // A null flag counts as false, so the view is hidden.
    if (playLottieOnHomeButton == true) {
        setVisible()
        cancelAnimation()
        // Without a lifecycle owner the delayed calls are skipped; the view stays visible after
        // k(). The coroutine is cancelled with that lifecycle.
        context.findLifecycleOwner()?.lifecycleScope?.launch {
            playAnimation()
            delay(5000)
            playAnimation()
        }
    } else {
        setGone()
        cancelAnimation()
    }
}
