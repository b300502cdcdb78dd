/*
 * Collects top-level helpers that animate Views: translation and rotation shakes returned as
 * ObjectAnimators that the caller starts, fades and scales that start at once, a delayed infinite
 * scale pulse, a shimmer foreground and press-scale touch feedback. The pulse and the press
 * feedback share state through the view's plain tag. startPulseAnimation stores its Animation
 * there, and the touch handler cancels that animation while pressed and restarts it after release.
 * Several helpers first write the start alpha or scale directly, so the view does not show its old
 * value during a start delay. Receiver-style wrappers forward to the view-parameter forms, with
 * JvmName keeping their JVM signatures apart.
 */
package com.cydeno.uitoolkit.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.graphics.drawable.LayerDrawable
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.velvonix.tictokgame.utils.AnimationSoundFlow
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.shimmer.Shimmer
import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerDrawable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A missing setting reads as 1 through the default, the system's normal scale, so only a scale of 0
 * counts as disabled, the same as the user turning animations off.
 */
fun isAnimationDisabled(contentResolver: ContentResolver): Boolean =
    Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) == 0F

/**
 * Allows to automatically cancel when lifecycleOwner is destroyed
 */
fun <T: Animator> T.cancelOnDestroy(lifecycleOwner: LifecycleOwner):T{
    // Registers a one-shot observer: on the owner's ON_DESTROY it cancels the animator, stopping
    // it mid-run, and then removes itself so the lifecycle keeps no reference to the animator.
    lifecycleOwner.lifecycle.addObserver(
        object: DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                this@cancelOnDestroy.cancel()
                owner.lifecycle.removeObserver(this)
            }
        }
    )
    // Returns the same animator so the call can sit in a chain, e.g.
    // animateRotation(v).cancelOnDestroy(owner).start().
    return this
}

/**
 * Builds, without starting, a shake through the five keyframes 0, offset1, 0, offset2, 0, spaced
 * evenly over duration. With the defaults each step takes 1000 / 4 = 250 ms and moves 1 px, and
 * repeatCount 1 plays the whole cycle twice. Every cycle starts and ends at 0, so RESTART and
 * REVERSE both land in the same place.
 */
fun animateTranslationShake(
    view: View,
    duration: Long = 1000L,
    offset1: Float = 1f,
    offset2: Float = -1f,
    repeatCount: Int = 1,
    horizontal: Boolean = true,
    startDelay: Long = 0L,
    repeatMode: Int = ValueAnimator.RESTART,
    viewInterpolator: Interpolator = LinearInterpolator(),
    onEnd: (() -> Unit)? = null
): ObjectAnimator {
    // Define the keyframe values for the translation
    val translationKeyframes = floatArrayOf(0f, offset1, 0f, offset2, 0f)

    // horizontal picks translationX or translationY, and ObjectAnimator sets that property by name
    // through the view's matching setter.
    return ObjectAnimator.ofFloat(
        view,
        if (horizontal) "translationX" else "translationY",
        *translationKeyframes
    ).apply {
        // Set the duration of the animation (in milliseconds)
        this.duration = duration

        // Set how many times the shake is repeated
        this.repeatCount = repeatCount

        // Set how the animation behaves on each repeat
        this.repeatMode = repeatMode

        this.interpolator = viewInterpolator

        this.startDelay = startDelay
        addListener(
            object:Animator.AnimatorListener{
                override fun onAnimationStart(animator: Animator) {

                }

                // onEnd fires once after the last repeat; Animator.cancel also reaches
                // onAnimationEnd, so a cancelled shake runs onEnd too.
                override fun onAnimationEnd(animator: Animator) {
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }

            }
        )
    }
}

/**
 * Builds, without starting, a rotation through values in absolute degrees, not added to the
 * current rotation. The defaults tilt to 15, pass through 0 and finish at -15, so the view stays
 * tilted unless the array ends at 0. Two listeners are added: the first only reports the end, the
 * second runs the start callbacks.
 */
fun animateRotation(
    view: View,
    duration: Long = 1000L,
    values: FloatArray = floatArrayOf(15f, 0f, -15f),
    startDelay: Long = 0L,
    onEnd: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onStartGuarded: (() -> Unit)? = null
): ObjectAnimator = ObjectAnimator.ofFloat(
    view,
    "rotation",
    *values
).apply {
    this.duration = duration
    this.startDelay = startDelay
    addListener(
        object:Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        }
    )
    addListener(
        object :Animator.AnimatorListener{
            // onStart runs first and outside the try, so an exception from it propagates to the
            // animator; onStartGuarded runs after it inside the try.
            override fun onAnimationStart(animator: Animator) {
                onStart?.invoke()
                if (onStartGuarded != null) {
                    try {
                        onStartGuarded.invoke()
                    } catch (err: IllegalStateException) {
                        // Only IllegalStateException is logged, under the tag BellAnimation; any
                        // other Exception is caught and dropped with no log, and the animation
                        // goes on either way.
                        WLogger.tag("BellAnimation").logErrorMessage { "Bell animation start action failed" }
                    } catch (err: Exception) {
                    }
                }
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        }
    )
}

/**
 * Snaps the view to startScale, then animates both axes to endScale at once. OvershootInterpolator
 * with tension 2 carries the scale past endScale before settling, e.g. 0 to 1 briefly exceeds 1.
 */
fun animateScaleBounce(
    view: View,
    startScale: Float = 0f,
    animInterpolator: Interpolator = OvershootInterpolator(2f),
    endScale: Float = 1f,
    duration: Long = 500L,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    startDelay: Long = 0L,
) {
    // Set before the delay, so the view sits at startScale (invisible with the default 0) while
    // startDelay runs.
    view.scaleX = startScale
    view.scaleY = startScale
    view.animate().scaleX(endScale).scaleY(endScale).apply {
        this.interpolator = animInterpolator
        this.duration = duration
        this.startDelay = startDelay
        // withStartAction runs after startDelay, when the scale change begins, not when this call
        // is made.
        this.withStartAction {
            onStart?.invoke()
        }
        this.withEndAction {
            onEnd?.invoke()
        }
        start()
    }
}

/**
 * Returns without animating when the system animator duration scale is 0, so in that case neither
 * the pulse nor the tag is set.
 */
fun startHeartBeat(
    view: View,
    scaleX: Float, scaleY: Float,
    duration: Long,
    delayMillis:Int = 5000,
) {
    if (isAnimationDisabled(view.context.contentResolver)) return
    startPulseAnimation(view, scaleX, scaleY, duration, delayMillis)
}

/**
 * Builds a view Animation, not a property animator. It scales only the drawing around the view's
 * centre (pivot 0.5 of its own size), while the view's scaleX and scaleY stay 1.
 */
private fun startPulseAnimation(
    view: View,
    scaleX: Float, scaleY: Float,
    duration: Long,
    delayMillis: Int,
) {
    // Create a new animation
    val pulseAnimation: Animation =
        ScaleAnimation(
            1f,
            scaleX,
            1f,
            scaleY,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

    // Set the animation properties
    pulseAnimation.repeatCount = Animation.INFINITE
    // INFINITE with REVERSE makes each half-cycle last duration: the view grows from 1 to
    // scaleX/scaleY, shrinks back, and repeats until cancelled.
    pulseAnimation.repeatMode = Animation.REVERSE
    pulseAnimation.duration = duration
    // Sets the start time delayMillis ahead of the animation clock, so with the default 5000 the
    // pulse begins about five seconds after this call instead of on the next frame.
    pulseAnimation.startTime = AnimationUtils.currentAnimationTimeMillis() + delayMillis

    // Apply the animation to the view
    view.animation = pulseAnimation
    // Stores the Animation as the view's plain tag, replacing any earlier tag; enableRippleAndPop
    // finds it there to cancel it on press and restart it on release.
    view.setTag(pulseAnimation)

}

/**
 * Unpacks the scale and duration held in the type's value and forwards them to startHeartBeat, so
 * the disabled-animation check applies here too.
 */
fun startHeartBeatType(
    view: View,
    heartBeatAnimationTypes: HeartBeatAnimationTypes,
    delayMillis:Int = 5000,
) {
    startHeartBeat(
        view,
        heartBeatAnimationTypes.value.scaleX,
        heartBeatAnimationTypes.value.scaleY,
        heartBeatAnimationTypes.value.duration,
        delayMillis
    )
}
/**
 * Builds an auto-starting shimmer from the config and draws it as the view's foreground.
 * repeatCount is set only when the config gives one; otherwise the builder keeps its own value.
 */
fun applyShimmer(
    view: View,
    shimmerConfigData: ShimmerConfigData,
    bindToLifecycle:Boolean = false
){
    val shimmer = Shimmer.ColorHighlightBuilder()
        .setDuration(shimmerConfigData.duration)
        .setBaseAlpha(shimmerConfigData.baseAlpha)
        .setBaseColor(shimmerConfigData.baseColor)
        .setHighlightAlpha(shimmerConfigData.highlightAlpha)
        .setHighlightColor(shimmerConfigData.highlightColor)
        .setClipToChildren(true)
        .setTilt(shimmerConfigData.highlightTiltByAngle)
        .setIntensity(shimmerConfigData.highlightIntensity)
        .setRepeatDelay(shimmerConfigData.repeatDelay)
        .setDirection(shimmerConfigData.shimmerDirection)
        .setAutoStart(true)
        .apply {
            shimmerConfigData.repeatCount?.let {
                setRepeatCount(it)
            }
        }
        .build()

    val shimmerDrawable = ShimmerDrawable().apply {
        setCornerRadius(shimmerConfigData.cornerRadius)
        setShimmer(shimmer)
    }

    // An existing foreground is kept under the shimmer in a two-layer LayerDrawable, with the
    // shimmer drawn last, on top. Calling again wraps that result, nesting one more shimmer each
    // time.
    view.foreground =
        if (view.foreground == null)
            shimmerDrawable
        else
            LayerDrawable(arrayOf(view.foreground, shimmerDrawable))

    // With binding, the drawable is registered now if a tree lifecycle owner is found, and again
    // on every attach, because before attachment the lookup can return null.
    if(bindToLifecycle) {
        view.findViewTreeLifecycleOwner()?.lifecycle?.run {
            addObserver(shimmerDrawable)
        }
        val onAttach: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing and then adding on the same lifecycle leaves a single registration of
                // the drawable, which the lifecycle then brings up to its current state.
                view.findViewTreeLifecycleOwner()?.lifecycle?.run {
                    removeObserver(shimmerDrawable)
                }
                view.findViewTreeLifecycleOwner()?.lifecycle?.run {
                    addObserver(shimmerDrawable)
                }
            }

            // Detach stops the shimmer and unregisters it; a later attach registers it again
            // through the method above.
            override fun onViewDetachedFromWindow(v: View) {
                shimmerDrawable.stopShimmer()
                view.findViewTreeLifecycleOwner()?.lifecycle?.run {
                    removeObserver(shimmerDrawable)
                }
            }
        }
        (view.getTag(R.id.shimmer_attach_listener) as? View.OnAttachStateChangeListener)?.let(view::removeOnAttachStateChangeListener)
        // The listener is kept in the view's keyed tag so the line above can remove the one left
        // by an earlier call, leaving one attach listener per view however often this runs.
        view.setTag(R.id.shimmer_attach_listener, onAttach)
        view.addOnAttachStateChangeListener(onAttach)
    }
}

/** Draws the configured shimmer over this view (see applyShimmer(view, ...)). */
@JvmName("applyShimmerTo")
fun View.applyShimmer(shimmerConfig: ShimmerConfigData, bindToLifecycle: Boolean = false) =
    applyShimmer(this, shimmerConfig, bindToLifecycle)

/**
 * Fills a fixed ShimmerConfigData, with colours and corner radius from resources and the remaining
 * values as literals, then applies it without lifecycle binding.
 */
fun applyShimmerPreset(view: View, shimmerDrawable: ShimmerDrawableTypes){
    val data = ShimmerConfigData(
        1000L,
        0f,
        ContextCompat.getColor(view.context, R.color.shimmer_base_color),
        0.1f,
        ContextCompat.getColor(view.context, R.color.shimmer_highlight_color),
        view.context.resources.getDimension(R.dimen.shimmer_corner_radius).toInt(),
        3000L,
        -50.0f,
        0.05f
    )
    // Chooses the preset by type; GreenCtaShimmer applies the data built above.
    when(shimmerDrawable){
        ShimmerDrawableTypes.GreenCtaShimmer-> applyShimmer(view, data)
    }
}

/**
 * Unpacks the ripple resource, press scales and durations from the type's value. Named arguments
 * are used because enableRippleAndPop takes downDuration before upDuration.
 */
fun enableRippleAndPopType(
    view: View,
    rippleAndPopTypes : RippleAndPopTypes
){
    enableRippleAndPop(
        view,
        rippleDrawable = rippleAndPopTypes.value.rippleDrawable,
        scaleX = rippleAndPopTypes.value.scaleX,
        scaleY = rippleAndPopTypes.value.scaleY,
        upDuration = rippleAndPopTypes.value.upDuration,
        downDuration = rippleAndPopTypes.value.downDuration,
    )
}

/**
 * Sets up press feedback: touch-down scales the view to scaleX/scaleY over downDuration, and
 * release or cancel scales it back to 1 over upDuration. A pulse stored in the view's tag is
 * stopped when the press scale finishes and restarted when the view is back at 1.
 */
fun enableRippleAndPop(
    view: View,
    @DrawableRes rippleDrawable : Int?= null,
    scaleX : Float,
    scaleY :Float,
    downDuration:Long,
    upDuration :Long
){
    // Replaces the foreground with the ripple drawable, or clears it to null when no resource is
    // given.
    view.foreground = rippleDrawable?.run { ContextCompat.getDrawable(view.context,this) }
    // These flags belong to this call and are shared by the touch lambda. animationCallDown is
    // true while the press animation runs; callOnAnim records a release that the running press
    // animation still has to handle.
    var callOnAnim = false
    var animationCallDown = false

    // Installs a single touch listener, replacing any previous one set on the view.
    view.setOnTouchListener { v, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                animationCallDown = true
                callOnAnim = false
                // Cancels any scale still running, e.g. the release from the last tap, so the
                // press starts from the current scale.
                v.animate().cancel()
                v.animate().scaleX(scaleX).scaleY(scaleY).apply {
                    withLayer()
                }.apply { duration = downDuration }.apply { interpolator = LinearInterpolator() }.apply {
                    // Runs when the press scale finishes. If the finger has already lifted
                    // (callOnAnim true), it starts the scale back to 1 itself, because ACTION_UP
                    // skipped that while animationCallDown was true.
                    withEndAction {
                        if (v.tag is Animation) {
                            v.animation = v.tag as Animation
                            v.animation.cancel()
                        }
                        if (callOnAnim) {
                            v.animate().cancel()
                            v.animate().scaleX(1.0F).scaleY(1.0F).apply {
                                withLayer()
                            }.apply { duration = upDuration }.apply { interpolator = LinearInterpolator() }.apply {
                                withEndAction {
                                    callOnAnim = false
                                    if (v.tag is Animation) {
                                        v.animation = v.tag as Animation
                                        v.animation.start()
                                    }
                                }
                            }.start()
                        }
                        // Cleared last, so an ACTION_UP arriving after this point scales back on
                        // its own.
                        animationCallDown = false
                    }
                }.start()
            }
            // On release, if the press animation is done the view scales back now; if it is still
            // running, setting callOnAnim hands the scale-back to its end action. Example: with
            // downDuration 100, a 50 ms tap leaves the release to the end action at 100 ms.
            MotionEvent.ACTION_UP -> {
                callOnAnim = true
                if (!animationCallDown) {
                    v.animate().cancel()
                    v.animate().scaleX(1.0F).scaleY(1.0F).apply {
                        withLayer()
                    }.apply { duration = upDuration }.apply { interpolator = LinearInterpolator() }.apply {
                        withEndAction {
                            callOnAnim = false
                            if (v.tag is Animation) {
                                v.animation = v.tag as Animation
                                v.animation.start()
                            }
                        }
                    }.start()
                }
                // Posts AnimationSoundFlow(true) on a background dispatcher through the view
                // tree's lifecycle scope; when no owner is found, nothing is posted.
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
                    EventX.post(
                        AnimationSoundFlow(
                            true
                        )
                    )
                }
            }

            // Cancel scales back to 1, restarts the stored pulse at the end and posts
            // AnimationSoundFlow(false) instead of true; the flags are left as they are.
            MotionEvent.ACTION_CANCEL -> {
                v.animate().scaleX(1.0F).scaleY(1.0F).apply {
                    withLayer()
                }.apply { duration = upDuration }.apply { interpolator = LinearInterpolator() }.apply {
                    withEndAction {
                        if (v.tag is Animation) {
                            v.animation = v.tag as Animation
                            v.animation.start()
                        }
                    }
                }.start()
                v.invalidate()
                view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Default) {
                    EventX.post(
                        AnimationSoundFlow(
                            false
                        )
                    )
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // clicks, still runs after this feedback.
        false
    }
}

/** Receiver form of enableRippleAndPop(view, ...). */
@JvmName("enableRippleAndPopOn")
fun View.enableRippleAndPop(
    @DrawableRes rippleDrawable: Int?,
    scaleX: Float,
    scaleY: Float,
    downDuration: Long,
    upDuration: Long
) = enableRippleAndPop(this, rippleDrawable, scaleX, scaleY, downDuration, upDuration)

/**
 * Animates alpha from its current value to the target, fading out by default after a one-second
 * delay. Visibility is not changed, so a view faded to 0 still takes touches.
 */
fun animateFade(
    view: View,
    alpha: Float = 0f,
    duration: Long = 1000L,
    startDelay: Long = 1000L,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    view.animate()
        .alpha(alpha).setDuration(duration).setStartDelay(startDelay)
        .withStartAction {
            onStart?.invoke()
        }
        .withEndAction {
            onEnd?.invoke()
        }
        .start()
}

/** Shows the view and fades it in from transparent; onStart runs as the fade starts. */
fun animateVisibility(
    view: View,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    duration: Long = 500L,
    startDelay: Long = 0L
) {
    // Alpha is set to 0 before the view becomes visible, so it never appears at its old opacity
    // during startDelay.
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate()
        .alpha(1f).setDuration(duration).setStartDelay(startDelay)
        .withStartAction { onStart?.invoke() }
        .withEndAction { onEnd?.invoke() }
        .start()
}

/** Shows the view and brings it in: fades in from transparent while scaling up from 80%. */
fun animateViewIn(
    view: View,
    onAnimationEnd: (() -> Unit)? = null,
    startDelay: Long = 0L,
    duration: Long = 500L
) {
    // Start values are applied before VISIBLE for the same reason; scale 0.8 to 1 and alpha 0 to 1
    // share one duration and delay.
    view.alpha = 0f
    view.scaleX = 0.8f
    view.scaleY = 0.8f
    view.visibility = View.VISIBLE
    view.animate()
        .alpha(1f).scaleX(1f).scaleY(1f)
        .setDuration(duration).setStartDelay(startDelay)
        .withEndAction { onAnimationEnd?.invoke() }
        .start()
}

/** Cancels the animator when the owner is destroyed (the form cancelOnDestroy takes). */
fun <T : Animator> T.bindToLifecycle(lifecycleOwner: LifecycleOwner): T = cancelOnDestroy(lifecycleOwner)

/**
 * Shakes the view on x between fromX and toX, each swing lasting duration ms, repeated repeat
 * times. With resetOnEnd the view goes back to translationX 0 at the end; onEnd runs last.
 * The caller starts the returned animator.
 */
fun View.shakeAnimation(
    duration: Long,
    fromX: Float,
    toX: Float,
    repeat: Int,
    resetOnEnd: Boolean = true,
    startDelay: Long = 0L,
    onEnd: (() -> Unit)? = null
): ObjectAnimator {
    val view = this
    // View.TRANSLATION_X is the typed property, so no lookup by name is needed; the view jumps to
    // fromX when the animator starts.
    return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, fromX, toX).apply {
        this.duration = duration
        this.startDelay = startDelay
        // REVERSE makes every second run go back from toX to fromX. For example, repeat 3 gives
        // four swings ending at fromX, and repeat 2 gives three swings ending at toX.
        repeatCount = repeat
        repeatMode = ValueAnimator.REVERSE
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Runs on a normal end and after cancel, since cancel also reaches onAnimationEnd.
                // The reset comes before onEnd, so the callback sees translationX 0.
                if (resetOnEnd) view.translationX = 0f
                onEnd?.invoke()
            }
        })
    }
}

/** A pulse that starts at once: the heart-beat scale pulse with no initial delay. */
fun startScalePulse(view: View, scaleX: Float, scaleY: Float, duration: Long) =
    startHeartBeat(view, scaleX, scaleY, duration, delayMillis = 0)

/**
 * The JvmName keeps this receiver form from clashing on the JVM with startScalePulse(View, Float,
 * Float, Long) above, which would compile to the same static signature.
 */
@JvmName("startScalePulseOn")
fun View.startScalePulse(scaleX: Float, scaleY: Float, duration: Long) =
    startScalePulse(this, scaleX, scaleY, duration)

/** A shake of [view] between [offset1] and [offset2] px (see animateTranslationShake); returned unstarted. */
fun shakeAnimator(
    view: View,
    duration: Long,
    offset1: Float,
    offset2: Float,
    repeatCount: Int,
    horizontal: Boolean,
    startDelay: Long,
): ObjectAnimator = animateTranslationShake(view, duration, offset1, offset2, repeatCount, horizontal, startDelay)

/** A shake of this view between [rotation] and [rotationDegrees] px; returned unstarted. */
fun View.startShakeAnimation(
    duration: Long,
    rotation: Float,
    rotationDegrees: Float,
    repeatCount: Int,
    repeatMode: Boolean,
    interval: Long,
): ObjectAnimator = animateTranslationShake(this, duration, rotation, rotationDegrees, repeatCount, repeatMode, interval)

/** Receiver form of enableRippleAndPopType(view, type). */
@JvmName("enableRippleAndPopTypeOn")
fun View.enableRippleAndPopType(rippleAndPopTypes: RippleAndPopTypes) = enableRippleAndPopType(this, rippleAndPopTypes)

/** Scales this view from [fromScale] to [toScale] over [customDuration] ms, then runs [onAnimationEnd]. */
fun View.animateScale(
    fromScale: Float,
    toScale: Float,
    customDuration: Long = 300L,
    onAnimationEnd: (() -> Unit)? = null,
) {
    // Snaps to fromScale first, so the animation always begins there whatever the view's current
    // scale is, then animates both axes to toScale.
    scaleX = fromScale
    scaleY = fromScale
    animate().scaleX(toScale).scaleY(toScale).setDuration(customDuration)
        .withEndAction { onAnimationEnd?.invoke() }
        .start()
}
