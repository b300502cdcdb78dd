package com.cydeno.gallaDor.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.cydeno.uitoolkit.utils.applyShimmer
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.cydeno.gallador.R

@get:JvmName("fadeAnimTagId")
internal val fadeAnimTag = R.id.R0
@get:JvmName("shakeAnimTagId")
internal val shakeAnimTag = R.id.O0
@get:JvmName("bounceAnimTagId")
internal val bounceAnimTag = R.id.Q0


/**
 * Does nothing if the tag is unset or holds anything other than an Animator.
 */
fun View.cancelAnimatorByTag(tag: Int) {
    val animator = getTag(tag) as? Animator ?: return
    animator.cancel()
    // The bounce and shake loops start only the set still stored under their tag, so clearing it
    // also ends a loop that waits between runs, where cancel() does nothing.
    setTag(tag, null)
}

fun View.clearForeground() {
    foreground = null
}

fun View.resetViewState() {
    alpha = 1f
    scaleX = 1f
    scaleY = 1f
}

fun View.startShimmer(
    strokeColor: Int,
    shimmerAngleDegrees: Int = 0
) {
    clearForeground()
    val strokeColorInt = getColorCompat(com.cydeno.uitoolkit.R.color.nb)
    val highlightColor = getColorCompat(com.cydeno.uitoolkit.R.color.pc)
    applyShimmer(
        this,
        ShimmerConfigData(
            2000L,
            0f,
            strokeColorInt,
            1f,
            highlightColor,
            strokeColor,
            2000L,
            40f,
            0.02f,
            3,
            shimmerAngleDegrees
        ),
        false
    )
}

fun View.startBounceAnimation(
    viewLifecycleOwner: LifecycleOwner,
    onEnd: () -> Unit = {}
) {
    // While a set is stored under bounceAnimTag, later calls return early, so a second bounce loop
    // is not stacked on the view.
    if (getTag(bounceAnimTag) != null) return

    val scaleX = ObjectAnimator.ofFloat(
        this,
        View.SCALE_X,
        1f,
        1.25f,
        1f
    )

    val scaleY = ObjectAnimator.ofFloat(
        this,
        View.SCALE_Y,
        1f,
        1.25f,
        1f
    )

    val set = AnimatorSet().apply {
        playTogether(scaleX, scaleY)
        // Set on the AnimatorSet, so it overrides each child's duration: every bounce lasts 1 s.
        duration = 1000L
        cancelOnDestroy(viewLifecycleOwner)
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                // Replays the set after a pause, but only while the owner is still started
                fun startIfStarted(owner: LifecycleOwner, animatorSet: AnimatorSet) {
                    if (getTag(bounceAnimTag) === animatorSet && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        animatorSet.start()
                    }
                }
                // Cycle: wait 5 s, bounce 1 s, wait 5 s. So bounces start at 5 s, 11 s, 17 s and
                // so on.
                postDelayed({ startIfStarted(viewLifecycleOwner, this@apply) }, 5000L)
            }
        })
    }

    // Stored under a tag so cancelAnimatorByTag(getBounceAnimTag()) can stop the loop later.
    setTag(bounceAnimTag, set)
    postDelayed({ if (getTag(bounceAnimTag) === set) set.start() }, 5000L)
}

fun View.startFadeAnimation(
    viewLifecycleOwner: LifecycleOwner,
    onEnd: () -> Unit
) {
    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 2.25f)
    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 2.25f)
    val fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)

    val set = AnimatorSet().apply {
        playTogether(scaleX, scaleY, fadeOut)
        // With repeatCount 1 each child runs twice at 500 ms, so about 1 s in total. The view ends
        // at scale 2.25 and alpha 0.
        duration = 500L
        scaleX.repeatCount = 1
        scaleY.repeatCount = 1
        fadeOut.repeatCount = 1

        scaleX.repeatMode = ValueAnimator.RESTART
        scaleY.repeatMode = ValueAnimator.RESTART
        fadeOut.repeatMode = ValueAnimator.RESTART
        cancelOnDestroy(viewLifecycleOwner)
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }

    setTag(fadeAnimTag, set)
    set.start()
}

fun View.startShakeAnimation(
    viewLifecycleOwner: LifecycleOwner,
    onEnd: () -> Unit = {}
) {
    // Same guard as the bounce: while a set is stored under shakeAnimTag, repeat calls return early.
    if (getTag(shakeAnimTag) != null) return

    val scaleX = ObjectAnimator.ofFloat(
        this,
        View.SCALE_X,
        1f,
        1.25f,
        1f
    ).apply {
        duration = 1000L
    }

    val scaleY = ObjectAnimator.ofFloat(
        this,
        View.SCALE_Y,
        1f,
        1.25f,
        1f
    ).apply {
        duration = 1000L
    }

    val shake = ObjectAnimator
        .ofFloat(
            this,
            View.ROTATION,
            -6f,
            6f,
            -6f,
            6f,
            0f
        ).apply {
            duration = 333L
            // Three 333 ms passes give about 999 ms, lining up with the 1 s scale. With REVERSE,
            // the last pass runs forward and ends at rotation 0.
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
        }

    // No set duration here, so each child keeps its own.
    val set = AnimatorSet().apply {
        playTogether(scaleX, scaleY, shake)
        cancelOnDestroy(viewLifecycleOwner)
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                // Replays the set after a pause, but only while the owner is still started
                fun startIfStarted(owner: LifecycleOwner, animatorSet: AnimatorSet) {
                    if (getTag(shakeAnimTag) === animatorSet && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        animatorSet.start()
                    }
                }
                postDelayed({ startIfStarted(viewLifecycleOwner, this@apply) }, 5000L)
            }
        })
    }

    setTag(shakeAnimTag, set)
    postDelayed({ if (getTag(shakeAnimTag) === set) set.start() }, 5000L)
}

/**
 * The chat CTA icon shakes; the loop is the one cancelAnimatorByTag(getShakeAnimTag()) stops.
 */
fun View.startChatAnimation(viewLifecycleOwner: LifecycleOwner) = startShakeAnimation(viewLifecycleOwner)

/**
 * The call CTA icon bounces; the loop is the one cancelAnimatorByTag(getBounceAnimTag()) stops.
 */
fun View.startCallAnimation(viewLifecycleOwner: LifecycleOwner) = startBounceAnimation(viewLifecycleOwner)

/**
 * Exposes the private tag ids for cancelAnimatorByTag.
 */
fun getShakeAnimTag(): Int = shakeAnimTag

fun getBounceAnimTag(): Int = bounceAnimTag

fun getFadeAnimTag(): Int = fadeAnimTag
