/*
 * Plays the full entrance for the wheel with animators from one SpinnerAnimationUtils instance
 * that every call shares. playEntranceAnimation starts both Lottie views. It runs the initial
 * light view through bounce scales and spins the spinner parent from zero scale, both after a 150
 * ms delay. showSpokes then brings each spoke in with a staggered delay, and every animator here
 * uses a linear interpolator.
 */
package com.velvonix.tictokgame.compoundViews.wheelView.strategies

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.velvonix.tictokgame.compoundViews.wheelView.getBounceScales
import com.velvonix.tictokgame.compoundViews.wheelView.getFloralScales
import com.velvonix.tictokgame.compoundViews.wheelView.getSpinAngles
import com.velvonix.tictokgame.compoundViews.wheelView.getSpinScales
import com.velvonix.tictokgame.spinnerV2.SpinnerAnimationUtils
import com.velvonix.tictokgame.utils.AnimUtils

class DefaultHighEndAnimationStrategy : AnimationStrategy {
    private val animationUtils = SpinnerAnimationUtils()
    override fun playEntranceAnimation(
        root: ConstraintLayout,
        frame: LottieAnimationView,
        spinnerRewardPointer: LottieAnimationView,
        initialLightView: View,
        flSpinnerParent: FrameLayout,
        lifecycleOwner: LifecycleOwner?
    ) {

        frame.playAnimation()
        spinnerRewardPointer.playAnimation()



        // Cancels any view animation still attached from an earlier run before the new animator
        // starts.
        initialLightView.clearAnimation()
        // The start action brings the light in from 0.1 scale and the end action fades it; only
        // this animator receives the lifecycleOwner.
        animationUtils.spinAnimator(
            view = initialLightView,
            values = getBounceScales(),
            duration = 420L,
            startDelay = 150,
            0,
            startAction = { animateSpokeIn(initialLightView) },
            endAction = { hideView(initialLightView) },
            interpolator = LinearInterpolator(),
            lifecycleOwner = lifecycleOwner
        ).start()


        flSpinnerParent.clearAnimation()
        // Opacity is set here directly because the parent's animator is given only scale and angle
        // values.
        flSpinnerParent.alpha = 1.0f

        animationUtils.spinWithAnglesAnimator(
            view = flSpinnerParent,
            values = getSpinScales(),
            spinAngles = getSpinAngles(),
            duration = 900L,
            startDelay = 150,
            0,
            startAction = { shrinkLayout(flSpinnerParent) },
            interpolator = LinearInterpolator()
        ).start()
    }

    private fun shrinkLayout(layout: FrameLayout) {
        layout.scaleX = 0.0f
        layout.scaleY = 0.0f
    }

    override fun showSpokes(spokeList: List<View>) {
        spokeList.forEachIndexed { i, v ->
            val index = i + 1
            v.visibility = View.VISIBLE
            v.scaleX = 0.0f
            v.scaleY = 0.0f
            // Delays step by 40 ms from a 540 ms base: spoke 0 waits 540 ms, spoke 2 waits 620 ms.
            animationUtils.spinAnimator(
                v,
                getFloralScales(),
                520L,
                index * 40L + 500L,
                0,
                interpolator = LinearInterpolator()
            ).start()
        }
    }

    companion object {
        private fun animateSpokeIn(view: View) {
            view.alpha = 1.0f
            view.scaleX = 0.1f
            view.scaleY = 0.1f
            with(AnimUtils) { view.fadeFromZeroTo(420L) }
        }

        private fun hideView(view: View) {
            with(AnimUtils) { view.fadeTo() }
        }
    }
}
