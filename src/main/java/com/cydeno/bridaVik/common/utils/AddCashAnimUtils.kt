/*
 * Drives the add-cash view animations: a shimmer overlay, an endless pulse, a two-step horizontal
 * scale-in and a fade-and-scale entrance. Only the pulse keeps state, in three fields that
 * stopPulseAnimation cancels, and a new pulse cancels the old one first. The pulse and the
 * scale-in both end by calling startShimmer. startShimmer does nothing while the view has a
 * foreground, so resetView must clear that foreground before shimmer can run again.
 */
package com.cydeno.bridaVik.common.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer

class AddCashAnimUtils {
    /**
     * One instance tracks a single pulse, so pulsing a second view through the same instance
     * cancels the first.
     */
    private var animatorSet: AnimatorSet? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null

    fun startShimmer(view: View, repeatCount: Int? = null) {
        // A view that already has a foreground is left alone. This keeps the pulse listener and
        // repeated binds from applying shimmer twice.
        if (view.foreground != null) return
        view.foreground = null
        applyShimmer(
            view,
            ShimmerConfigData(
                duration = 800L,
                baseAlpha = 0f,
                baseColor = getColorCompat(R.color.A2),
                highlightAlpha = 0f,
                highlightColor = getColorCompat(R.color.f3),
                cornerRadius = getDimensionPx(R.dimen.L0).toInt(),
                repeatDelay = 2000L,
                highlightTiltByAngle = 15f,
                highlightIntensity = 0.1f,
                repeatCount = repeatCount
            )
        )
    }

    fun startPulseAnimation(view: View) {
        // Nothing is animated when no lifecycle owner is found for the view's context.
        view.context.findLifecycleOwner() ?: return

        // Cancels any pulse still held in the fields, so at most one runs per instance.
        stopPulseAnimation()

        // Each axis grows from 1.00 to 1.21 over 1000ms and then reverses, forever. One full swell
        // and shrink takes 2000ms, after the 300ms delay.
        scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.00f, 1.21f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            startDelay = 300L
        }
        scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.00f, 1.21f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            startDelay = 300L
        }

        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
            // Set on the AnimatorSet, the interpolator is passed to both child animators.
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startShimmer(view)
                }
            })
            start()
        }
    }

    fun stopPulseAnimation() {
        // Listeners are removed before cancelling, so the set raises no further callbacks.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        scaleXAnimator?.cancel()
        scaleYAnimator?.cancel()
        animatorSet = null
        scaleXAnimator = null
        scaleYAnimator = null
    }

    fun startScaleInAnimation(view: AppCompatImageView) {
        val lifecycleOwner = view.context?.findLifecycleOwner() ?: return

        // The view starts collapsed horizontally and grows from the pivot given by R.dimen.A0. It
        // reaches 1.18 in 375ms, then returns to 1.0 in 166ms, and shimmer starts only after that
        // second step.
        view.scaleX = 0f
        view.pivotX = getDimensionPx(R.dimen.A0)
        view.animate()
            .scaleX(1.18f)
            .setDuration(375L)
            .runOnEndWithLifecycle(lifecycleOwner) {
                view.animate()
                    .scaleX(1.0f)
                    .setDuration(166L)
                    .runOnEndWithLifecycle(lifecycleOwner) {
                        startShimmer(view)
                    }
                    .start()
            }
            .start()
    }

    fun fadeScaleIn(view: View) {
        val lifecycleOwner = view.context?.findLifecycleOwner() ?: return

        // The view starts at 60% size and transparent. After a 166ms delay it reaches 110% and
        // full opacity in 333ms, then settles to 100% in 166ms, about 665ms in all.
        view.scaleX = 0.6f
        view.scaleY = 0.6f
        view.alpha = 0f

        view.animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .alpha(1f)
            .setDuration(333L)
            .setStartDelay(166L)
            .runOnEndWithLifecycle(lifecycleOwner) {
                view.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(166L)
                    .start()
            }.start()
    }

    fun resetView(view: View) {
        view.foreground = null
        view.clearAnimation()
    }
}
