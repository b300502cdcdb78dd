/*
 * Makes a view drift around its resting place by running infinite, reversing X and Y translation
 * animators together. Each animator has its own RandomFloatInterpolator, so the two axes move
 * independently, and the running set is stored in the view's tag.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner

import com.velvonix.tictokgame.utils.dipIntToPx
import com.cydeno.baazi.R
import com.cydeno.uitoolkit.utils.cancelOnDestroy

/**
 * Tag key under which the running AnimatorSet is kept on the view.
 */
private var playerTagKey = R.id.P

fun View.startRandomFloating(amplitude: Float = dipIntToPx(7), duration: Long = 10000) {
    val interpolatorX = RandomFloatInterpolator()

    val interpolatorY = RandomFloatInterpolator()

    // Null when no lifecycle owner is found for the view, in which case the animators skip
    // cancelOnDestroy.
    val lifecycleOwner = findViewTreeLifecycleOwner()

    // Floating animation X translation
    val floatX = ObjectAnimator.ofFloat(this, "translationX", -amplitude, amplitude).apply {
        interpolator = interpolatorX
        this.duration = duration
        // Each cycle sweeps from -amplitude to +amplitude over duration (10000 ms by default),
        // then reverses back.
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        if (lifecycleOwner != null) cancelOnDestroy(lifecycleOwner)
    }

    // Random floating animation Y translation
    val floatY = ObjectAnimator.ofFloat(this, "translationY", -amplitude, amplitude).apply {
        interpolator = interpolatorY
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        if (lifecycleOwner != null) cancelOnDestroy(lifecycleOwner)
    }

    // Combine X & Y animations
    AnimatorSet().apply {
        playTogether(floatX, floatY)
    }.also {
        it.start()

        // Keep a reference to the running set under the view's tag
        this.setTag(playerTagKey, it)
    }
}
