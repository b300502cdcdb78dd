/*
 * When an animation starts, puts the text on the tooltip view, runs the callback and reveals the
 * view. Other animator events are ignored.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.animation.Animator
import com.velvonix.tictokgame.utils.AnimUtils
import com.cydeno.uitoolkit.ui.CydenoTextView

class TooltipStartListener(
    private val view: CydenoTextView,
    private val text: String,
    private val onStart: () -> Unit,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        this.view.setText(text)
        // onStart runs after the text is set and before the reveal, so it already sees the new
        // text.
        onStart()
        AnimUtils.revealView(this.view)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
