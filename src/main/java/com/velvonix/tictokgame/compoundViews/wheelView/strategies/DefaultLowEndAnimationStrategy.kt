/*
 * Plays a reduced entrance for the wheel: the initial light view is hidden, only the pointer's
 * Lottie animation plays, not the frame's, and the spinner parent fades in through AnimUtils.
 * Spokes are simply made visible at once.
 */
package com.velvonix.tictokgame.compoundViews.wheelView.strategies

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setGone

class DefaultLowEndAnimationStrategy : AnimationStrategy {

    override fun playEntranceAnimation(
        root: ConstraintLayout,
        frame: LottieAnimationView,
        spinnerRewardPointer: LottieAnimationView,
        initialLightView: View,
        flSpinnerParent: FrameLayout,
        lifecycleOwner: LifecycleOwner?
    ) {

        initialLightView.setGone()
        spinnerRewardPointer.playAnimation()

        // The fade is bound to the lifecycle owner found from root's view tree; when none is
        // found, no fade starts.
        root.findViewTreeLifecycleOwner()?.let {
            with(AnimUtils) { flSpinnerParent.fadeInWithLifecycle(lifecycleOwner = it) }
        }
    }

    override fun showSpokes(spokeList: List<View>) {
        spokeList.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }
}
