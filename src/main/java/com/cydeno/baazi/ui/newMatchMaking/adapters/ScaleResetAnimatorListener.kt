/*
 * Sets scaleX and scaleY back to 1 when an animation finishes. A scale animation that is cut short
 * therefore leaves no view enlarged or shrunk. The end and cancel callbacks may target different
 * views.
 */
package com.cydeno.baazi.ui.newMatchMaking.adapters

import android.animation.Animator
import android.view.View

/**
 * Resets the view scale on animation cancel and end
 */
class ScaleResetAnimatorListener(private val endView: View, private val cancelView: View) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endView.scaleX = 1F
        endView.scaleY = 1F
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelView.scaleX = 1F
        cancelView.scaleY = 1F
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
