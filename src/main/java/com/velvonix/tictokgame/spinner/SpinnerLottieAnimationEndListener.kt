/*
 * Animation listener that hides the fragment's confetti view with setInvisible when the observed
 * animation ends.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonix.tictokgame.utils.setInvisible

class SpinnerLottieAnimationEndListener(private val fragment: SpinnerFragmentNew) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.mBinding.confettiAnimation.setInvisible()
    }
}
