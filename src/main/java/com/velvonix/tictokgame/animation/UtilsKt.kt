/*
 * Runs the enter and exit animations of the ghost overlay described by
 * GhostAnimationLayoutBinding. Each public animate function builds a ValueAnimator from keyframe
 * holders, gives it a linear interpolator, and ties its start and end steps to lifecycleOwner
 * through runOnAnimationStart and runOnAnimationEnd. The start step shows the overlay and calls
 * listener.onViewBound. The end step runs the caller's callback, calls onViewUnbound and hides the
 * root with setGone. Update listeners read the holders by name, so "scale" and "alpha" must match
 * the names given to createKeyframeHolder. The top-level shimmerDrawable is state shared by every
 * animateScaleAlpha run.
 */
package com.velvonix.tictokgame.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.lifecycle.LifecycleOwner

import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.velvonix.tictokgame.utils.runOnAnimationStart
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable

/**
 * One drawable is created when the file is first used and shared by all animateScaleAlpha runs, so
 * the end of any run stops the shimmer and detaches it.
 */
val shimmerDrawable: ShimmerDrawable = ShimmerDrawable().apply {
    setCornerRadius(getDimensionPx(R.dimen.A0).toInt())
    // Each shimmer sweep lasts 600 ms, with a 160 ms pause before the next one.
    setShimmer(
        createDefaultShimmerBuilder()
            .setDuration(600)
            .setRepeatDelay(160)
            .build()
    )
}

/**
 * The highlighter is hidden and the caller's callback runs before the listener is told the view is
 * unbound; only then is the root removed from layout with setGone.
 */
fun endHighlightHide(
    ghostBinding: GhostAnimationLayoutBinding,
    onAnimationEnd: (() -> Unit)?,
    listener: GhostViewListener,
    listenerGhostBinding: GhostAnimationLayoutBinding,
) {
    ghostBinding.vHighLighter.setInvisible()
    onAnimationEnd?.invoke()
    listener.onViewUnbound(listenerGhostBinding, Bundle())
    listenerGhostBinding.root.setGone()
}

/**
 * The pivot is the view's own centre (0.5, 0.5 relative to self), so the view turns a full 360
 * degrees in place at constant speed; repeatCount counts extra turns, so 2 gives three turns.
 */
fun createRotateAnimation(duration: Long, repeatCount: Int): RotateAnimation {
    return RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
    ).apply {
        this.duration = duration
        this.repeatCount = repeatCount
        this.interpolator = LinearInterpolator()
    }
}

/**
 * The animator starts at once and, with INFINITE repeats, never ends by itself: alpha goes 0.5 to
 * 1 and back, each leg 500 ms, so a full cycle takes 1000 ms, and the caller must keep the result
 * to cancel it.
 */
fun View.pulseAlpha(): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0.5f, 1f).apply {
        duration = 500
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        start()
    }
}

/**
 * Shows the overlay with shimmer, scales the views and fades the highlighter along keyframes, then
 * unbinds and hides the overlay when the animation ends.
 */
fun animateScaleAlpha(
    ghostBinding: GhostAnimationLayoutBinding,
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // Both holders use the same step keys, so scale and highlighter alpha reach their keyframes at
    // the same fractions of animationDuration.
    ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", getStepProgressKeys(), getZoomKeys()),
        createKeyframeHolder("alpha", getStepProgressKeys(), getBounceDelayKeys())
    ).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        runOnAnimationStart(lifecycleOwner) {
            startShimmerShow(onAnimationStart, listener, ghostBinding, ghostBinding)
        }
        addUpdateListener {
            updateScaleAlpha(ghostBinding, it)
        }
        runOnAnimationEnd(lifecycleOwner) {
            endGhostHide(listener, ghostBinding, ghostBinding, onAnimationEnd)
        }
    }.start()
}

/** The animator's current value of the named property (a PropertyValuesHolder of floats). */
private fun getAnimatedFloat(animator: ValueAnimator, propertyName: String): Float =
    animator.getAnimatedValue(propertyName) as Float

/**
 * Scale goes to the custom view, shimmer and highlighter together so they stay aligned, and is
 * skipped when isAppVariant() is true, while highlighter alpha is set on every frame.
 */
private fun updateScaleAlpha(ghostBinding: GhostAnimationLayoutBinding, it: ValueAnimator) {
    val scale = getAnimatedFloat(it, "scale")
    val alpha = getAnimatedFloat(it, "alpha")
    listOf(ghostBinding.customView, ghostBinding.vShimmer, ghostBinding.vHighLighter).forEach {
        if (!isAppVariant()) {
            it.scaleX = scale
            it.scaleY = scale
        }
    }
    ghostBinding.vHighLighter.alpha = alpha
}

/**
 * The listener is told first, then the shimmer is stopped and removed from vShimmer's foreground
 * before the caller's callback runs and the root is hidden.
 */
private fun endGhostHide(
    listener: GhostViewListener,
    listenerGhostBinding: GhostAnimationLayoutBinding,
    ghostBinding: GhostAnimationLayoutBinding,
    onAnimationEnd: (() -> Unit)?
) {
    listener.onViewUnbound(listenerGhostBinding, Bundle())
    ghostBinding.vHighLighter.setInvisible()
    shimmerDrawable.stopShimmer()
    ghostBinding.vShimmer.foreground = null
    onAnimationEnd?.invoke()
    listenerGhostBinding.root.setGone()
}

/**
 * The highlighter's alpha is set to 0 before it becomes visible, so it shows nothing until the
 * first update sets alpha from the keyframes.
 */
private fun startShimmerShow(
    onAnimationStart: (() -> Unit)?,
    listener: GhostViewListener,
    listenerGhostBinding: GhostAnimationLayoutBinding,
    ghostBinding: GhostAnimationLayoutBinding
) {
    onAnimationStart?.invoke()
    listenerGhostBinding.root.setVisible()
    listener.onViewBound(listenerGhostBinding, Bundle())
    ghostBinding.vHighLighter.alpha = 0f
    ghostBinding.vHighLighter.setVisible()
    ghostBinding.vShimmer.foreground = shimmerDrawable
    shimmerDrawable.startShimmer()
}

/**
 * No update listener is added here, so the scale values are not applied to any view and the
 * animator only sets when the reveal and conceal steps run.
 */
fun animateScaleFadeIn(
    ghostBinding: GhostAnimationLayoutBinding,
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?
) {
    ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", getIconPopKeys(), getIconBounceKeys())
    ).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        runOnAnimationStart(lifecycleOwner) {
            revealGhostStart(ghostBinding, onAnimationStart, listener)
        }
        runOnAnimationEnd(lifecycleOwner) {
            concealGhostEnd(onAnimationEnd, listener, ghostBinding)
        }
    }.start()
}

/**
 * The root is made visible before onAnimationStart and onViewBound, so both already see the
 * overlay shown.
 */
private fun revealGhostStart(
    ghostBinding: GhostAnimationLayoutBinding,
    onAnimationStart: (() -> Unit)?,
    listener: GhostViewListener
) {
    ghostBinding.root.setVisible()
    onAnimationStart?.invoke()
    listener.onViewBound(ghostBinding, Bundle())
}

/**
 * The caller's callback runs before the view is unbound, and the root is set gone last.
 */
private fun concealGhostEnd(
    onAnimationEnd: (() -> Unit)?,
    listener: GhostViewListener,
    ghostBinding: GhostAnimationLayoutBinding
) {
    onAnimationEnd?.invoke()
    listener.onViewUnbound(ghostBinding, Bundle())
    ghostBinding.root.setGone()
}

/**
 * Same keyframes, timing and start and end steps as animateScaleFadeIn.
 */
fun animateScaleFadeOut(
    ghostBinding: GhostAnimationLayoutBinding,
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?
) {
    ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", getIconPopKeys(), getIconBounceKeys())
    ).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        runOnAnimationStart(lifecycleOwner) {
            revealGhostAlt(ghostBinding, onAnimationStart, listener)
        }
        runOnAnimationEnd(lifecycleOwner) {
            concealGhostAlt(onAnimationEnd, listener, ghostBinding)
        }
    }.start()
}

private fun revealGhostAlt(
    ghostBinding: GhostAnimationLayoutBinding,
    onAnimationStart: (() -> Unit)?,
    listener: GhostViewListener
) {
    ghostBinding.root.setVisible()
    onAnimationStart?.invoke()
    listener.onViewBound(ghostBinding, Bundle())
}

private fun concealGhostAlt(
    onAnimationEnd: (() -> Unit)?,
    listener: GhostViewListener,
    ghostBinding: GhostAnimationLayoutBinding
) {
    onAnimationEnd?.invoke()
    listener.onViewUnbound(ghostBinding, Bundle())
    ghostBinding.root.setGone()
}

/**
 * The "alpha" holder uses getIconSpinKeys for its timing, unlike scale; the "alphaamount" holder
 * is animated, but updateGhostScale does not read it.
 */
fun animateScaleAlphaAmount(
    ghostBinding: GhostAnimationLayoutBinding,
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    ValueAnimator.ofPropertyValuesHolder(
        createKeyframeHolder("scale", getIconPopKeys(), getIconBounceKeys()),
        createKeyframeHolder("alphaamount", getIconPopKeys(), getIconFadeKeys()),
        createKeyframeHolder("alpha", getIconSpinKeys(), getFlashKeys())
    ).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        runOnAnimationStart(lifecycleOwner) {
            startAlphaShow(onAnimationStart, listener, ghostBinding, ghostBinding)
        }
        addUpdateListener {
            updateGhostScale(ghostBinding, it)
        }
        runOnAnimationEnd(lifecycleOwner) {
            endHighlightHide(ghostBinding, onAnimationEnd, listener, ghostBinding)
        }
    }.start()
}

/**
 * Unlike startShimmerShow, this leaves the root's visibility unchanged and attaches no shimmer;
 * only the highlighter is reset to alpha 0 and shown.
 */
private fun startAlphaShow(
    onAnimationStart: (() -> Unit)?,
    listener: GhostViewListener,
    listenerGhostBinding: GhostAnimationLayoutBinding,
    ghostBinding: GhostAnimationLayoutBinding
) {
    onAnimationStart?.invoke()
    listener.onViewBound(listenerGhostBinding, Bundle())
    ghostBinding.vHighLighter.alpha = 0f
    ghostBinding.vHighLighter.setVisible()
}

/**
 * customView is cast to AnimationGhostView, so any other view type throws ClassCastException; the
 * highlighter is scaled with it whatever isAppVariant() returns.
 */
private fun updateGhostScale(ghostBinding: GhostAnimationLayoutBinding, it: ValueAnimator) {
    val scale = getAnimatedFloat(it, "scale")
    val alpha = getAnimatedFloat(it, "alpha")
    listOf(
        ghostBinding.customView
    ).forEach {
        (it as AnimationGhostView).apply {
            scaleX = scale
            ghostBinding.vHighLighter.scaleX = scale
            ghostBinding.vHighLighter.scaleY = scale
            scaleY = scale
        }
    }
    ghostBinding.vHighLighter.alpha = alpha
}
