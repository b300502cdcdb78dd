package com.cydeno.uitoolkit.utils

import android.view.View

/** Fades the view out to transparent over 500 ms, then runs onEnd. */
fun View.fadeOut(onEnd: () -> Unit) = animateFade(this, duration = 500L, startDelay = 0L, onEnd = onEnd)
