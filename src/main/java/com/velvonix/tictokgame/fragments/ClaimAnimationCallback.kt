package com.velvonix.tictokgame.fragments

import android.animation.Animator

/** The start and end of the streak-claim animation, as an animator listener. */
interface ClaimAnimationCallback : Animator.AnimatorListener {
    fun onAnimationStart()

    fun onAnimationEnd()

    override fun onAnimationStart(animation: Animator) = onAnimationStart()

    override fun onAnimationEnd(animation: Animator) = onAnimationEnd()

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
