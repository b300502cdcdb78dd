package com.cydeno.uitoolkit.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.view.View

/**
 * Plays a selection pop: the view scales from fromScale up to its full size over duration, with the
 * given interpolator. startCallback runs when the animation starts.
 */
fun View.animateSelection(
    fromScale: Float,
    interpolator: TimeInterpolator,
    duration: Long,
    startCallback: (() -> Unit)? = null,
) {
    animate().cancel()
    scaleX = fromScale
    scaleY = fromScale
    animate()
        .scaleX(1f)
        .scaleY(1f)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                startCallback?.invoke()
            }
        })
        .start()
}
