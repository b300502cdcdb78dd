/*
 * Defines the wheel's entrance contract: an implementation plays the opening effects on the frame,
 * pointer, light view and spinner parent, and reveals the spokes.
 */
package com.velvonix.tictokgame.compoundViews.wheelView.strategies

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

interface AnimationStrategy {
    fun playEntranceAnimation(
        root: ConstraintLayout,
        frame: LottieAnimationView,
        spinnerRewardPointer: LottieAnimationView,
        initialLightView: View,
        flSpinnerParent: FrameLayout,
        lifecycleOwner: LifecycleOwner? = null
    )

    fun showSpokes(spokeList: List<View>)
}
