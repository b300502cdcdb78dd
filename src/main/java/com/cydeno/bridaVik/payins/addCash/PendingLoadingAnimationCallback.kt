/*
 * Restarts the drawable each time its animation ends, so it loops for as long as this callback
 * stays registered.
 */
package com.cydeno.bridaVik.payins.addCash

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

class PendingLoadingAnimationCallback(private val animatedDrawable: AnimatedVectorDrawable) : Animatable2.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        animatedDrawable.start()
    }
}
