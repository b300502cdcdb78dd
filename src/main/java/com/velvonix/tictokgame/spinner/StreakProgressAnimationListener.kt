/*
 * Drives the streak view's surrounding UI from the progress animator's lifecycle. On start it
 * fades in the item row. On end or cancel, if the streak is complete, it invokes the finish
 * callback at once. Otherwise it waits, fades out the badge, progress bar and progress text
 * together, hides each one, and fires the callback as the first fade begins. Every handler does
 * nothing once the streak view reports itself inactive.
 */
package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonix.tictokgame.databinding.StreakViewProgressStubBinding
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setGone

internal class StreakProgressAnimationListener(
    private val streakView: StreakView,
    private val onFinished: (() -> Unit)?,
    private val stubBinding: StreakViewProgressStubBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        // When the streak view is no longer active, no fades start and no callback runs.
        if (!streakView.active) return
        // On the last step the views stay visible and the callback runs immediately, with no
        // delay.
        if (streakView.currentStep == streakView.totalSteps) {
            onFinished?.invoke()
            return
        }
        // All three views fade in parallel, each over 700 ms, after a 1250 ms delay, so the
        // callback here lands about 1.25 s after the animator stops.
        listOf(
            streakView.binding.ivBadge,
            stubBinding.streakProgress,
            streakView.binding.tvProgress
        ).forEachIndexed { index, view ->
            view.animate().apply {
                duration = 700
                startDelay = 1250
                alpha(0f)
                withStartAction {
                    // Only the first view's start action runs this, so the row and pointer fade
                    // and the callback fire once rather than three times.
                    if (index == 0) {
                        AnimUtils.fadeOut(streakView.binding.llItems)
                        AnimUtils.fadeOut(streakView.binding.movingPointer)
                        onFinished?.invoke()
                    }
                }
                withEndAction {
                    // Gone rather than just transparent, so the faded view stops taking up layout
                    // space.
                    view.setGone()
                }
            }.start()
        }
    }

    /**
     * Same sequence as the cancel path, so ending and cancelling lead to the same outcome.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!streakView.active) return
        if (streakView.currentStep == streakView.totalSteps) {
            onFinished?.invoke()
            return
        }
        listOf(
            streakView.binding.ivBadge,
            stubBinding.streakProgress,
            streakView.binding.tvProgress
        ).forEachIndexed { index, view ->
            view.animate().apply {
                duration = 700
                startDelay = 1250
                alpha(0f)
                withStartAction {
                    if (index == 0) {
                        AnimUtils.fadeOut(streakView.binding.llItems)
                        AnimUtils.fadeOut(streakView.binding.movingPointer)
                        onFinished?.invoke()
                    }
                }
                withEndAction {
                    view.setGone()
                }
            }.start()
        }
    }

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        if (!streakView.active) return
        // Only the item row fades in here; the badge, bar and text are left as they are.
        AnimUtils.fadeIn(streakView.binding.llItems)
    }
}
