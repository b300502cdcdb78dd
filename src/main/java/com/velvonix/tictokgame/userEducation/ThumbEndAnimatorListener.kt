/*
 * When the animation ends, fades the thumb image to transparent over 350 ms and then sets its
 * alpha to 0 through ThumbResetRunnable. Exceptions from starting the fade are swallowed, and the
 * other callbacks do nothing.
 */
package com.velvonix.tictokgame.userEducation

import android.animation.Animator

import androidx.appcompat.widget.AppCompatImageView

class ThumbEndAnimatorListener(
    private val view: AppCompatImageView
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) {
        try {
            view.animate()
                .alpha(0f)
                .setDuration(350)
                .withEndAction(ThumbResetRunnable(view))
                .start()
        } catch (_: Exception) {}
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
