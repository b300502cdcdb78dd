/*
 * Extension helpers that build the What's New animations: fades, an endless rotation, growing a
 * view's width from zero, a keyframed uniform scale, and a pulse that combines scale and alpha.
 * Each scale list is paired with a fraction list of the same length, and the value at index i is
 * reached at fraction i of the duration. Each keyframe holder is named, and update listeners read
 * the value back by that name with getAnimatedFloat and copy it to scaleX and scaleY, or to alpha.
 */
package com.velvonix.tictokgame.whatsNew

import kotlinx.coroutines.launch
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.addListener
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

/**
 * The bounce rises from 0 past 1.1 and dips to 0.9 before settling at 1. With fadeFractions over
 * 750 ms, it peaks at 225 ms and dips at 450 ms.
 */
internal val bounceScales = listOf(0f, 1.1f, 0.9f, 1f)
internal val fadeFractions = listOf(0f, 0.3f, 0.6f, 1f)
/**
 * The growth peaks at 1.5 times size at 40% of the duration and then returns to normal size.
 */
internal val growScales = listOf(1f, 1.5f, 1f)
internal val growFractions = listOf(0f, 0.4f, 1f)
/**
 * The pulse reaches 1.1 at 25% of the duration, which is 100 ms of a 400 ms run.
 */
internal val pulseScales = listOf(1f, 1.1f, 1f)
internal val pulseFractions = listOf(0f, 0.25f, 1f)

internal fun View.fadeInRotate(
    alpha: Float,
    fadeDuration: Long,
    delay: Long,
    duration: Long,
) = with(this) {
    // The fade starts at once, while the rotation waits for delay and then turns a full circle
    // every duration milliseconds, repeating forever.
    fadeIn(alpha, fadeDuration)
    ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
        this.duration = duration
        startDelay = delay
        interpolator = LinearInterpolator()
        repeatCount = ObjectAnimator.INFINITE
        start()
    }
}

internal fun View.fadeIn(
    alpha: Float,
    duration: Long = 500L,
) = with(this) {
    // Resetting alpha to 0 first makes every fade start from invisible, whatever the view's
    // current alpha is.
    setAlpha(0f)
    val cal = this.animate()
    cal.alpha(alpha)
        .setDuration(duration)
        .start()
}

internal fun View.fadeOut(
    alpha: Float,
    duration: Long = 500L,
) = with(this) {
    setAlpha(alpha)
    val cal = this.animate()
    cal.alpha(0f)
        .setDuration(duration)
        .start()
}

internal fun View.expandWidth(
    duration: Long,
    targetWidth: Int,
) = with(this) {
    setVisible()
    // The width is zeroed before the animator starts, so the view does not appear at full width
    // before the first frame.
    updateLayoutParams { width = 0 }
    ValueAnimator.ofInt(0, targetWidth).apply {
        val anim = this
        anim.duration = duration
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener { this@expandWidth.updateWidth(this) }
        anim.start()
    }
}

private fun View.updateWidth(valueAnimator: ValueAnimator) {
    // The cast holds because the animator was created with ofInt.
    val value = valueAnimator.animatedValue as Int

    updateLayoutParams {
        width = value
    }
}

internal fun View.animateScales(
    scaleValues: List<Float>,
    scaleDurationFraction: List<Float>,
    duration: Long,
    startDelay: Long = 0L,
    repeatCount: Int = 0,
    resumeDelay: Long = 0L,
    lifecycleScope: LifecycleCoroutineScope
) = with(this) {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        createKeyframeHolder(
            "scale",
            scaleDurationFraction,
            scaleValues
        )
    ).apply {
        this.duration = duration
        this.startDelay = startDelay
        interpolator = LinearInterpolator()
        // ValueAnimator plays repeatCount + 1 times, so 1 gives two runs.
        this.repeatCount = repeatCount
        addUpdateListener {
            applyScale(it)
        }
        // Each repeat pauses the animator and resumes it after resumeDelay in the lifecycle scope.
        // If that scope is cancelled first, the animator stays paused.
        addListener(
            onRepeat = {
                // hold the animation between repeats, then continue
                pause()
                lifecycleScope.launch {
                    delay(resumeDelay)
                    resume()
                }
            }
        )
        start()
    }
}

private fun View.applyScale(animation: ValueAnimator) {
    // The name must match the holder created as "scale".
    val scale = animation.getAnimatedFloat("scale")
    scaleX = scale
    scaleY = scale
}

/**
 * Shows the view, loads the Lottie animation at [url] with [onFailure] as its failure callback,
 * and plays it.
 */
internal fun LottieAnimationView.loadLottieWithFallback(
    url: String,
    onFailure: () -> Unit = {},
) = with(this) {
    setVisible()
    loadLottieAnimation(url, onFailure)
    playAnimation()
}

internal fun LottieAnimationView.playLottieAnimation() = with(this) {
    // Resuming continues from the current frame instead of restarting from frame zero.
    resumeAnimation()
    AnimUtils.fadeTo(this)
}

/** Fades the view from its current alpha to [alpha]. */
fun View.animateAlphaTo(alpha: Float, duration: Long = 300L) {
    animate().alpha(alpha).setDuration(duration).start()
}

/**
 * Draws attention to the view: it repeatedly scales through [pulseScales] while its alpha dips to
 * [minAlpha] and back. The animator is returned so the caller can cancel it.
 */
fun View.pulse(minAlpha: Float, duration: Long = 1000L): ObjectAnimator =
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        createKeyframeHolder("scale", pulseFractions, pulseScales),
        createKeyframeHolder("alpha", pulseFractions, listOf(1f, minAlpha, 1f))
    ).apply {
        // The alpha keyframes share the scale fractions, so with 1000 ms both the 1.1 scale and
        // minAlpha occur at 250 ms. The pulse repeats until the returned animator is cancelled.
        this.duration = duration
        interpolator = LinearInterpolator()
        repeatCount = ObjectAnimator.INFINITE
        addUpdateListener {
            applyScale(it)
            this@pulse.alpha = it.getAnimatedFloat("alpha")
        }
        start()
    }
