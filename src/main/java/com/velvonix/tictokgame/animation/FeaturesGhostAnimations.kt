package com.velvonix.tictokgame.animation

import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding

// Receiver forms of the ghost animations, as the wheel of fortune calls them on its ghost binding.

/** [animateScaleFadeIn] on this ghost binding. */
fun GhostAnimationLayoutBinding.animateScaleFadeIn(
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?
) {
    animateScaleFadeIn(this, lifecycleOwner, listener, animationDuration, onAnimationStart, onAnimationEnd)
}

/** [animateScaleFadeOut] on this ghost binding. */
fun GhostAnimationLayoutBinding.animateScaleFadeOut(
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)?,
    onAnimationEnd: (() -> Unit)?
) {
    animateScaleFadeOut(this, lifecycleOwner, listener, animationDuration, onAnimationStart, onAnimationEnd)
}

/** [animateScaleAlphaAmount] on this ghost binding. */
fun GhostAnimationLayoutBinding.animateScaleAlphaAmount(
    lifecycleOwner: LifecycleOwner,
    listener: GhostViewListener,
    animationDuration: Long,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null,
) {
    animateScaleAlphaAmount(this, lifecycleOwner, listener, animationDuration, onAnimationStart, onAnimationEnd)
}
