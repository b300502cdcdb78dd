package com.cydeno.gt.ui.fragment

import android.animation.Animator

/*
Listener that invokes the given function when an animation starts
*/
private class DoOnStartListener(private val function: (() -> Unit)?) : Animator.AnimatorListener {
    /**
     * Only the start event does anything, and a null function makes even that do nothing.
     */
    override fun onAnimationStart(animator: Animator) {
       function?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        //nothing to do here
    }

    override fun onAnimationRepeat(animator: Animator) {
        //nothing to do here
    }

}
