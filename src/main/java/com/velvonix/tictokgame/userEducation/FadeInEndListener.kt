/*
 * Runs the given callback when an animation ends; all other animator events are ignored.
 */
package com.velvonix.tictokgame.userEducation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeInEndListener(
    private val callback: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
