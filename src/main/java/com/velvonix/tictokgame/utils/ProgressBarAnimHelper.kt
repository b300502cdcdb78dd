/*
 * Fills a ProgressBar from 0 to 1000 over a set time with one AnimatorSet, which can be paused,
 * resumed or cancelled. Each start cancels the previous set first, so only one fill runs at a
 * time. Overloads wrap a ProgressListener or take an AnimatorListenerAdapter.
 */
package com.velvonix.tictokgame.utils

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

class ProgressBarAnimHelper {

    /**
     * Holds only the current fill. It is null when none is running.
     */
    private var animatorSet: AnimatorSet? = null

    fun cancelAnimation(){
        // Listeners are removed first because AnimatorSet.cancel also calls onAnimationEnd, which
        // would otherwise report a fill that never finished.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    fun startAnimation(progressBar: ProgressBar?, animEndListener: android.animation.Animator.AnimatorListener, animDuration : Long = 10000, fadeInAnim : Boolean = true)  {
        // With zero duration the bar starts fully transparent before fading in.
        if(fadeInAnim)  progressBar?.let { AnimUtils.fadeFromZeroTo(alpha = 0.0f, duration = 0L, view = progressBar) }
        progressBar?.progress = 0

        // The range ends at 1000, so the bar fills completely only if its max is 1000. The default
        // duration is 10000 ms.
        val anim= ObjectAnimator.ofInt(progressBar, "progress", 0, 1000).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
        }
        cancelAnimation()
        animatorSet = AnimatorSet().apply {
            addListener(animEndListener)
            play(anim)
            start()
        }

    }

    /** Told when the bar has run out. */
    fun interface ProgressListener {
        fun onProgressEnd()
    }

    /** startAnimation with a listener told when the fill ends. */
    fun startAnimation(progressBar: ProgressBar?, listener: ProgressListener, animDuration: Long = 10000, fadeInAnim: Boolean = true) =
        startAnimation(progressBar, object : AnimatorListenerAdapter() {
            // Cancelled sets have no listeners left, so this fires only when a fill runs to its
            // end.
            override fun onAnimationEnd(animation: android.animation.Animator) = listener.onProgressEnd()
        }, animDuration, fadeInAnim)

    /** Runs the fill animation with the default duration and fade-in. */
    fun animateProgress(
        progressBar: ProgressBar?,
        animEndListener: AnimatorListenerAdapter,
        animDuration: Long = 10000,
        fadeInAnim: Boolean = true
    ) = startAnimation(progressBar, animEndListener, animDuration, fadeInAnim)

    fun pauseAnimation(){
        // Pauses only a running set, so calling it twice, or before any start, does nothing.
        if(animatorSet != null && animatorSet?.isRunning == true){
            animatorSet?.pause()
        }
    }

    fun resumeAnimation(){
        if(animatorSet != null && animatorSet?.isPaused == true) {
            animatorSet?.resume()
        }
    }
}
