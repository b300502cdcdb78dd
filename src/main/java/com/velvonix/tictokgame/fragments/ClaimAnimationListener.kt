/*
 * Hides the claim animation view and dismisses its bottom sheet with a refresh once the animation
 * ends or is cancelled. The finished flag is cleared on each start, so that cleanup runs once per
 * run even when both cancel and end arrive.
 */
package com.velvonix.tictokgame.fragments

import android.animation.Animator
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.view.CydenoStreakClaimAnimationView

class ClaimAnimationListener(
    private val view: CydenoStreakClaimAnimationView,
    private val sheet: CydenoStreakBottomSheet
) : Animator.AnimatorListener {

    private var finished = false

    override fun onAnimationStart(animation: Animator) {
        finished = false
    }

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled animator also reports end, and this guard stops a second dismiss for the
        // same run.
        if (finished) return
        finished = true
        view.setGone()
        sheet.dismissWithRefresh()
    }

    override fun onAnimationCancel(animation: Animator) {
        if (finished) return
        finished = true
        view.setGone()
        sheet.dismissWithRefresh()
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
