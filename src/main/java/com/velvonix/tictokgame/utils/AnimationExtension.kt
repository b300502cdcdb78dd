/*
 * Lifecycle-aware animation callbacks: each helper hooks the start or end of an Animator or
 * ViewPropertyAnimator and passes the runnable to executeRunnable. That function launches in the
 * lifecycle's coroutine scope, waits until the owner is RESUMED, runs the runnable once, then
 * cancels itself. Work fired while the owner is paused is therefore deferred, and it is dropped if
 * the lifecycle is destroyed first. The file also builds keyframe PropertyValuesHolders from
 * parallel arrays.
 */
package com.velvonix.tictokgame.utils

import android.animation.Animator
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.content.Context
import android.view.ViewPropertyAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydeno.logger.WLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Without the cancel, repeatOnLifecycle would rerun the block each time the owner returns to
 * RESUMED.
 */
private fun Lifecycle.executeRunnable(runnable: Runnable) {
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            runnable.run()
            // Cancel the launching scope so the runnable runs only once
            this@launch.cancel()
        }
    }
}
fun createKeyframePropertyValuesHolder(propertyName: String, keyTimes: FloatArray, values: FloatArray): PropertyValuesHolder {
    // A size mismatch is only logged: the array follows keyTimes.size, so a shorter values array
    // throws once i passes its end, and extra values are ignored.
    if (keyTimes.size != values.size) {
        WLogger.tag("Animation Extension").logErrorMessage {
            "createKeyframePropertyValuesHolder - FloatArray: keyTimes and values are not of same size"
        }
    }
    // Key times are fractions of the duration, e.g. keyTimes [0, 0.5, 1] with values [0, 1, 0]
    // peak halfway.
    val keyframes = Array(keyTimes.size) { i ->
        Keyframe.ofFloat(keyTimes[i], values[i])
    }
    val pAnimationConfig = PropertyValuesHolder.ofKeyframe(propertyName, *keyframes)
    return pAnimationConfig
}

/**
 * The listener is returned so the caller can remove it; Animator.cancel also reports an end, so
 * the runnable runs after a cancel too.
 */
fun Animator.runOnAnimationEnd(viewLifecycleOwner: LifecycleOwner, runnable: Runnable): Animator.AnimatorListener {
    val lifecycle = viewLifecycleOwner.lifecycle
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
            lifecycle.executeRunnable(runnable)
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {}
    }
    addListener(listener)
    return listener
}

fun Animator.runOnAnimationStart(viewLifecycleOwner: LifecycleOwner, runnable: Runnable):  Animator.AnimatorListener {
    val lifecycle = viewLifecycleOwner.lifecycle
    val listener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            lifecycle.executeRunnable(runnable)
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }
    addListener(listener)
    return listener
}

/**
 * Falls back to the unchanged animator, with no end action, when findLifecycleOwner() gives null.
 */
fun ViewPropertyAnimator.withContextLifecycle(context: Context, runnable: Runnable): ViewPropertyAnimator {
    return (context.findLifecycleOwner()?.let {
        runOnEndWithLifecycle(it, runnable)
    } ?: this)
}

fun ViewPropertyAnimator.runOnEndWithLifecycle(viewLifecycleOwner: LifecycleOwner, runnable: Runnable) : ViewPropertyAnimator{
    val lifecycle = viewLifecycleOwner.lifecycle
    // withEndAction fires only on a normal end, not after a cancel.
    return withEndAction {
        lifecycle.executeRunnable(runnable)
    }
}

fun ViewPropertyAnimator.runOnStartWithLifecycle(viewLifecycleOwner: LifecycleOwner, runnable: Runnable) : ViewPropertyAnimator{
    val lifecycle = viewLifecycleOwner.lifecycle
    // The start action fires when the animation actually begins, after any start delay.
    return withStartAction {
        lifecycle.executeRunnable(runnable)
    }
}
