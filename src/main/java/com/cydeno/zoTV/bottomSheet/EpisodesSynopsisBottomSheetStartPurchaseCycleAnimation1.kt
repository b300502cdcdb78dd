package com.cydeno.zoTV.bottomSheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View

// Resets both views' positions and restarts the cycle once the animation ends.
class EpisodesSynopsisBottomSheetStartPurchaseCycleAnimation1(
    val resetView: View,
    val offsetView: View,
    val offset: Float,
    val animatorSet: AnimatorSet
) : AnimatorListenerAdapter() {

    /**
     * Positions are reset before start, so the restarted set always begins from zero and the given
     * offset.
     */
    override fun onAnimationEnd(animation: Animator) {
        resetView.translationY = 0.0f
        offsetView.translationY = offset
        animatorSet.start()
    }
}
