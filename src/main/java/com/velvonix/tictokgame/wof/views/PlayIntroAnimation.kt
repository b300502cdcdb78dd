/*
 * Plays the wheel screen's entrance by starting several view animations at once without waiting on
 * them, then suspends so the call-to-action shimmer is added after the 500 ms podium and light
 * moves have had time to run.
 */
package com.velvonix.tictokgame.wof.views

import android.view.animation.LinearInterpolator
import com.velvonix.tictokgame.databinding.WheelOfFortuneFragmentBinding
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.wof.utils.scaleKeyframes
import com.velvonix.tictokgame.wof.utils.shimmerConfig
import com.cydeno.uitoolkit.utils.applyShimmer
import kotlinx.coroutines.delay

suspend fun WheelOfFortuneFragment.playIntroAnimation(binding: WheelOfFortuneFragmentBinding) {
    AnimUtils.fadeFromZeroTo(binding.bottomView)
    listOf(binding.ivHeader, binding.tvDescription).forEach { view ->
        animationUtils.spinAnimator(
            view,
            scaleKeyframes,
            500L,
            0L,
            0,
            interpolator = LinearInterpolator(),
            lifecycleOwner = viewLifecycleOwner,
        ).start()
    }
    AnimUtils.fadeFromZeroTo(binding.wheelCta)

    // Returning translationY to 0 slides the podium back to its layout position.
    binding.ivWheelPodium.animate()
        .translationY(0f)
        .setDuration(500)
        .start()

    binding.ivWheelLight.animate()
        .alpha(1f)
        .translationY(0f)
        .setDuration(500)
        .start()

    // Suspends the calling coroutine for the same 500 ms the animations above use.
    delay(500)
    binding.wheelCta.applyShimmer(shimmerConfig)
}
