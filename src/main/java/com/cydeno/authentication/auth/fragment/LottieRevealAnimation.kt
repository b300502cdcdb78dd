/*
 * After a given delay, loads a Lottie animation from a URL into the view, shows it and plays it,
 * then hides the view again when playback ends, with the end listener tied to the fragment's
 * lifecycle.
 */
package com.cydeno.authentication.auth.fragment

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

private suspend fun lottieRevealAnimation(
    delay: Long,
    welcomeLottieAnimation: LottieAnimationView,
    url: String,
    fragment: PlayStoreToGoldMigrateFragment
) {
    delay(delay)
    welcomeLottieAnimation.setAnimationFromUrl(url)
    setVisible(welcomeLottieAnimation)

    // The listener is registered before playAnimation is called, so the end callback that hides
    // the view is in place for this run.
    welcomeLottieAnimation.addAnimatorListener(
        object : LifecycleAwareAnimatorListener(fragment.lifecycle) {
            override fun handleStart(animation: Animator) {
            }

            override fun handleEnd(animation: Animator) {
                setGone(welcomeLottieAnimation)
            }

            override fun handleCancel(animation: Animator) {
            }

            override fun handleRepeat(animation: Animator) {
            }
        }
    )

    welcomeLottieAnimation.playAnimation()
}
