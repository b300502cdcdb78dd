package com.velvonix.tictokgame.ui.baazi.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends a theme button's one-shot Lottie: stops it, drops its listeners, reports the theme as
 * shown and, 1000 ms later, reloads the holder's theme data (as the click handler's intermediate
 * animation does).
 */
class ThemeLottieEndListener(
    private val adapter: ThemeContainerAdapter,
    private val holder: ThemeContainerAdapter.ThemeContainerViewHolder
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val lottieView = holder.binding.ivThemeBtn
        lottieView.cancelAnimation()
        lottieView.removeAllAnimatorListeners()
        adapter.themeDataListener?.onThemeDataShown()
        lottieView.postDelayed({ holder.setHomeThemeData() }, 1000)
    }
}
