/*
 * Starts the splash hand-off when the Lottie animation begins: it recolours the status bar, hides
 * the static logo and fades the Lottie view out. The lifecycle is handed to the
 * LifecycleAwareAnimatorListener base class.
 */
package com.cydeno.authentication.ui.activity

import android.animation.Animator
import android.graphics.Color
import androidx.lifecycle.Lifecycle
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.authentication.databinding.LayoutSplashLottieBinding

class SplashLottieAnimatorListener(
    private val activity: SplashScreenActivity,
    private val statusBarColor: String,
    private val lottieBinding: LayoutSplashLottieBinding,
    lifecycle: Lifecycle
) : LifecycleAwareAnimatorListener(lifecycle) {

    override fun handleStart(animation: Animator) {
        // Once the activity is destroyed, all of this UI work is skipped.
        if (activity.isDestroyed) return
        // Color.parseColor throws IllegalArgumentException if statusBarColor is not a colour
        // string it accepts, such as "#RRGGBB".
        activity.setStatusBarColor(Color.parseColor(statusBarColor))
        activity.binding.logoImage.setGone()
        AnimUtils.fadeTo(
            view = lottieBinding.animationView,
            duration = 600,
            alpha = 0f,
        )
    }
}
