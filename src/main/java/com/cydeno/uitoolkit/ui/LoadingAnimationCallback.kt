/*
 * Restarts the given animated vector drawable whenever an animation this callback is registered on
 * ends, so it loops.
 */
package com.cydeno.uitoolkit.ui

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

class LoadingAnimationCallback(private val animation: AnimatedVectorDrawable) : Animatable2.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        animation.start()
    }
}
