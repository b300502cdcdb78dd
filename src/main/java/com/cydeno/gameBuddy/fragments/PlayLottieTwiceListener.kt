/*
 * Hides the Lottie view once its animation finishes; start, repeat and cancel are left empty.
 */
package com.cydeno.gameBuddy.fragments

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.setGone

class PlayLottieTwiceListener(private val view: LottieAnimationView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
       view.setGone()
    }

    /**
     * A cancelled animation does not reach the hide in onAnimationEnd through this method, so the
     * view stays visible.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
