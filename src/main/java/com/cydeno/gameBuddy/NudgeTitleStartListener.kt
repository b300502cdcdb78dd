/*
 * Gets the nudge title ready to be animated in. When the animation starts, the title container is
 * made fully transparent before it is made visible, so it never shows at full opacity first. The
 * end, cancel and repeat callbacks do nothing.
 */
package com.cydeno.gameBuddy

import android.animation.Animator
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gameBuddy.databinding.NudgeGameBuddyBinding

class NudgeTitleStartListener(private val binding: NudgeGameBuddyBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        binding.flTitle.alpha = 0f
        binding.flTitle.setVisible()
    }

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}

}
