/*
 * Sets up the wheel backdrop and plays a repeated flip-and-shake animation on it. Meanwhile it
 * fades in the ring glow layers and the spin background, and starts a looping background Lottie.
 * When the flip animation ends, the companion helper blows the backdrop up and fades it out, but
 * only if the fragment is still resumed.
 */
package com.velvonix.tictokgame.wof.views

import android.view.animation.LinearInterpolator
import com.velvonix.tictokgame.databinding.WheelOfFortuneFragmentBinding
import com.velvonix.tictokgame.gamifiedChallenge.views.customs.SolidWhiteOuterGlowDrawable
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.flipKeyframes
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.shakeOffsetKeyframes
import com.velvonix.tictokgame.utils.AnimUtils

internal class AnimateAllWheelBgViewsStep(
    private val binding: WheelOfFortuneFragmentBinding,
    private val fragment: WheelOfFortuneFragment
) {
    fun run() {
        binding.vWheelBg.background = SolidWhiteOuterGlowDrawable()
        fragment.assetHelper?.setImageFile(binding.vRingGlow, WofAsset.IC_WHEEL_STATIC_RAYS_BG)
        fragment.assetHelper?.setImageFile(binding.vRingGlowOverlay, WofAsset.IC_WHEEL_RING_GLOW)

        // Each pass runs 1000 ms with repeatCount 4 before onAnimationEnd fires, and the animator
        // is bound to the fragment's view lifecycle through viewLifecycleOwner.
        fragment.animationUtils.createUnsyncedScaleAnimator(
            view = fragment.binding.vWheelBg,
            scaleFrames = flipKeyframes,
            translationFramesData = shakeOffsetKeyframes,
            duration = 1000,
            startDelay = 0,
            repeatCount = 4,
            animationInterpolator = LinearInterpolator(),
            onAnimationEnd = { scaleOutWheelBg(fragment) },
            lifecycleOwner = fragment.viewLifecycleOwner,
        ).start()

        with(AnimUtils) {
            binding.vRingGlow.fadeIn()

            binding.vRingGlowOverlay.fadeIn()

            binding.vBackgroundWhileSpin.fadeIn()
        }
        fragment.assetHelper?.setAnimation(binding.rippleLayerLottie!!, WofAsset.LOTTIE_WHEEL_BG, true)
    }

    companion object {
        private fun scaleOutWheelBg(fragment: WheelOfFortuneFragment) {
            // Skips the exit animation once the fragment is no longer resumed, since this end
            // callback can arrive after the user has left the screen.
            if (!fragment.isResumed) return
            // Scaling to 5x while fading alpha to 0 over 500 ms makes the backdrop look as if it
            // bursts outward and vanishes.
            fragment.binding.vWheelBg.animate()
                .scaleX(5f)
                .scaleY(5f)
                .alpha(0f)
                .setDuration(500).start()
        }
    }
}
