/*
 * Wraps an optional callback in a LifecycleAwareAnimatorListener that runs it when the animation
 * ends. A null callback makes the end do nothing.
 */
package com.velvonix.tictokgame.checkinFeature.utils

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener

class CheckInClaimAnimationEndListener(
    lifecycle: Lifecycle,
    private val onEnd: (() -> Unit)?
) :
    LifecycleAwareAnimatorListener(lifecycle) {
    override fun handleEnd(animation: Animator) {
        onEnd?.invoke()
    }
}
