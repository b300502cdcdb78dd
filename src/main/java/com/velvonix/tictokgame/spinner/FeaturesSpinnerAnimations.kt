package com.velvonix.tictokgame.spinner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.spinnerV2.BACK_SCALE_X
import com.velvonix.tictokgame.spinnerV2.FRONT_SCALE_X
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.spinnerV2.createPropertyHolder
import com.velvonix.tictokgame.spinnerV2.getAnimatedFloat
import com.velvonix.tictokgame.utils.runOnAnimationEnd
import com.cydeno.uitoolkit.utils.startScalePulse

// The animation forms the spinner dialog, the spinner view, the streak cards and the gamified
// wheel call on SpinnerAnimationUtils, built on its keyframe animators. Scale frames are
// (scaleX, scaleY, fraction), value frames (value, fraction).

/** A keyframed scale of [view]; [onStart] runs as it starts. Returned unstarted. */
fun SpinnerAnimationUtils.animateListScale(
    view: View,
    frames: List<Triple<Float, Float, Float>>,
    duration: Long,
    startDelay: Long,
    onStart: () -> Unit = {},
    interpolator: TimeInterpolator,
): Animator = createKeyframeAnimator(view, frames, duration, startDelay, onStart = onStart, interpolator = interpolator)

/**
 * The card flip from [frontView] to [backView]: the front's X scale follows [outFrames] and the
 * back's follows [inFrames]. [onAnimationEnd] runs when the flip ends. Returned unstarted.
 */
fun SpinnerAnimationUtils.startSpinAnimation(
    frontView: View,
    backView: View,
    outFrames: List<Pair<Float, Float>>,
    inFrames: List<Pair<Float, Float>>,
    duration: Long,
    startDelay: Long,
    repeatCount: Int = 0,
    interpolator: TimeInterpolator,
    onAnimationEnd: () -> Unit = {},
): Animator {
    backView.scaleX = 0f
    return ValueAnimator.ofPropertyValuesHolder(
        createPropertyHolder(FRONT_SCALE_X, outFrames.map { it.second }, outFrames.map { it.first }),
        createPropertyHolder(BACK_SCALE_X, inFrames.map { it.second }, inFrames.map { it.first })
    ).apply {
        this.duration = duration
        this.startDelay = startDelay
        this.repeatCount = repeatCount
        this.interpolator = interpolator
        addUpdateListener {
            frontView.scaleX = getAnimatedFloat(it, FRONT_SCALE_X)
            backView.scaleX = getAnimatedFloat(it, BACK_SCALE_X)
        }
        doOnEnd { onAnimationEnd() }
    }
}

/**
 * The reward's reveal: [onReveal] runs as it starts, [view] enters (scale, translation X/Y and
 * alpha frames) and then leaves (scale and alpha frames); [onEnd] runs at the end while [owner]
 * lives. Returned unstarted.
 */
fun SpinnerAnimationUtils.animateRewardReveal(
    owner: LifecycleOwner,
    view: View,
    enterScale: List<Triple<Float, Float, Float>>,
    enterTranslation: List<Triple<Float, Float, Float>>,
    enterAlpha: List<Pair<Float, Float>>,
    exitScale: List<Triple<Float, Float, Float>>,
    exitAlpha: List<Pair<Float, Float>>,
    onReveal: () -> Unit,
    onEnd: () -> Unit,
    enterDuration: Long = 800L,
    exitDuration: Long = 1000L,
): Animator {
    val enter = ObjectAnimator.ofPropertyValuesHolder(
        view,
        createPropertyHolder("scaleX", enterScale.map { it.third }, enterScale.map { it.first }),
        createPropertyHolder("scaleY", enterScale.map { it.third }, enterScale.map { it.second }),
        createPropertyHolder("translationX", enterTranslation.map { it.third }, enterTranslation.map { it.first }),
        createPropertyHolder("translationY", enterTranslation.map { it.third }, enterTranslation.map { it.second }),
        createPropertyHolder("alpha", enterAlpha.map { it.second }, enterAlpha.map { it.first })
    ).setDuration(enterDuration)
    val exit = ObjectAnimator.ofPropertyValuesHolder(
        view,
        createPropertyHolder("scaleX", exitScale.map { it.third }, exitScale.map { it.first }),
        createPropertyHolder("scaleY", exitScale.map { it.third }, exitScale.map { it.second }),
        createPropertyHolder("alpha", exitAlpha.map { it.second }, exitAlpha.map { it.first })
    ).setDuration(exitDuration)
    return AnimatorSet().apply {
        playSequentially(enter, exit)
        interpolator = LinearInterpolator()
        doOnStart { onReveal() }
        runOnAnimationEnd(owner) { onEnd() }
    }
}

/** Pulses [view] in scale, each beat taking [duration] ms, until it is cleared. */
fun SpinnerAnimationUtils.startPulseAnimation(view: View, duration: Long) {
    startScalePulse(view, 1.1f, 1.1f, duration)
}

/** The text's slide in: (scale, translationY, fraction) frames. Returned unstarted. */
fun SpinnerAnimationUtils.animateTextSlide(
    view: View,
    frames: List<Triple<Float, Float, Float>>,
    duration: Long,
    startDelay: Long,
    interpolator: TimeInterpolator,
): Animator = ObjectAnimator.ofPropertyValuesHolder(
    view,
    createPropertyHolder("scaleX", frames.map { it.third }, frames.map { it.first }),
    createPropertyHolder("scaleY", frames.map { it.third }, frames.map { it.first }),
    createPropertyHolder("translationY", frames.map { it.third }, frames.map { it.second })
).apply {
    this.duration = duration
    this.startDelay = startDelay
    this.interpolator = interpolator
}

/** Plays a beat of [view]'s scale around its current one over [duration] ms, then [onEnd]. */
fun SpinnerAnimationUtils.playScaleXY(view: View, duration: Long, onEnd: (() -> Unit)? = null) {
    val scale = view.scaleX
    createScaleXYAnimator(
        view,
        listOf(Triple(scale, scale, 0f), Triple(scale * 1.08f, scale * 1.08f, 0.5f), Triple(scale, scale, 1f)),
        duration,
        0L,
        animationInterpolator = LinearInterpolator()
    ).apply { doOnEnd { onEnd?.invoke() } }.start()
}

/**
 * [SpinnerAnimationUtils.animateView] with [onAnimationStart] as it starts and [onAnimationEnd]
 * at its end as well.
 */
fun SpinnerAnimationUtils.animateView(
    view: View,
    keyframes: List<Triple<Float, Float, Float>>,
    duration: Long,
    startDelay: Long,
    repeatCount: Int = 0,
    onAnimationStart: () -> Unit = {},
    onAnimationEndIfActive: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
    interpolator: TimeInterpolator,
    lifecycleOwner: LifecycleOwner? = null,
): ObjectAnimator = createKeyframeAnimator(
    view = view,
    keyframes = keyframes,
    duration = duration,
    startDelay = startDelay,
    repeatCount = repeatCount,
    onStart = onAnimationStart,
    onEnd = {
        onAnimationEndIfActive()
        onAnimationEnd()
    },
    interpolator = interpolator,
    lifecycleOwner = lifecycleOwner ?: view.findViewTreeLifecycleOwner()
)

/** The wheel's scale-in with its spin ([SpinnerAnimationUtils.spinWithAnglesAnimator]). */
fun SpinnerAnimationUtils.animateWithCounters(
    view: View,
    startScaleKeyframes: List<Triple<Float, Float, Float>>,
    startRotationKeyframes: List<Pair<Float, Float>>,
    duration: Long,
    startDelay: Long,
    repeatCount: Int = 0,
    onAnimationStart: () -> Unit = {},
    interpolator: TimeInterpolator,
): Animator = spinWithAnglesAnimator(
    view = view,
    values = startScaleKeyframes,
    spinAngles = startRotationKeyframes,
    duration = duration,
    startDelay = startDelay,
    repeatCount = repeatCount,
    startAction = onAnimationStart,
    interpolator = interpolator
)

/**
 * [target]'s keyframed scale with the rotation of [rotationValues] (second values);
 * [onFadeOut] runs at the end while [tag] lives ([SpinnerAnimationUtils.spinWithAnglesAnimator]).
 */
fun SpinnerAnimationUtils.createRotationAnimator(
    target: View,
    scaleValues: List<Triple<Float, Float, Float>>,
    rotationValues: List<Pair<Float, Float>>,
    rotationDuration: Long,
    startDelay: Long,
    repeatCount: Int = 0,
    tag: LifecycleOwner? = null,
    interpolator: TimeInterpolator,
    onFadeOut: () -> Unit = {},
): Animator = spinWithAnglesAnimator(
    view = target,
    values = scaleValues,
    spinAngles = rotationValues,
    duration = rotationDuration,
    startDelay = startDelay,
    repeatCount = repeatCount,
    endAction = onFadeOut,
    interpolator = interpolator,
    lifecycleOwner = tag
)

// The spinner dialog's keyframes.

/** The stage base and light growing in. */
val stageScaleConfigs = listOf(
    Triple(0.6f, 0.6f, 0f),
    Triple(1.05f, 1.05f, 0.7f),
    Triple(1f, 1f, 1f),
)

/** The spinner folding away (scale, fraction). */
val cardFlipOutConfig = listOf(
    1f to 0f,
    0f to 0.5f,
    0f to 1f,
)

/** The reward card unfolding once the spinner has folded (scale, fraction). */
val cardFlipInConfig = listOf(
    0f to 0f,
    0f to 0.5f,
    1.05f to 0.8f,
    1f to 1f,
)

val rewardEnterScaleConfig = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.1f, 1.1f, 0.6f),
    Triple(1f, 1f, 1f),
)

/** (translationX, translationY, fraction): rises into place from below. */
val rewardEnterTranslationConfig = listOf(
    Triple(0f, 120f, 0f),
    Triple(0f, -10f, 0.6f),
    Triple(0f, 0f, 1f),
)

val rewardEnterAlphaConfig = listOf(
    0f to 0f,
    1f to 0.4f,
    1f to 1f,
)

/** Holds, then shrinks a little as it fades. */
val rewardExitScaleConfig = listOf(
    Triple(1f, 1f, 0f),
    Triple(1f, 1f, 0.6f),
    Triple(0.8f, 0.8f, 1f),
)

val rewardExitAlphaConfig = listOf(
    1f to 0f,
    1f to 0.6f,
    0f to 1f,
)

/** (scale, translationY, fraction): the subtitle slides up into place at full size. */
val subtitleSlideConfig = listOf(
    Triple(0f, 40f, 0f),
    Triple(1.06f, -4f, 0.75f),
    Triple(1f, 0f, 1f),
)

val titleScaleConfigs = listOf(
    Triple(0f, 0f, 0f),
    Triple(1.3f, 1.3f, 0.5f),
    Triple(1.06f, 1.06f, 0.75f),
    Triple(1f, 1f, 1f),
)
