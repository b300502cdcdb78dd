package com.cydeno.uitoolkit.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

/** Cross-fades this view's background to target over durationMs; with no background it is set at once. */
fun View.animateBackground(target: Drawable, durationMs: Int = 300) {
    val current = background
    if (current == null) {
        background = target
        return
    }
    val transition = TransitionDrawable(arrayOf(current, target)).apply { isCrossFadeEnabled = true }
    background = transition
    transition.startTransition(durationMs)
}
