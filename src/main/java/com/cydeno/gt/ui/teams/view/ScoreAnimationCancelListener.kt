/*
 * An animator listener that acts only on cancel: it hides the image view and sets the fragment's
 * rivalImageView to null. The start, end and repeat callbacks do nothing.
 */
package com.cydeno.gt.ui.teams.view

import android.animation.Animator
import android.widget.ImageView
import com.velvonix.tictokgame.utils.setGone

class ScoreAnimationCancelListener(private val imageView: ImageView, private val fragment: TeamsFragmentNew) : Animator.AnimatorListener{
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
        imageView.setGone()
        fragment.rivalImageView = null
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
