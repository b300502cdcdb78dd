/*
 * Plays the win/lose reveal as one suspending sequence, so it must be called from a coroutine. It
 * fades out the background light, bottom panel and close icon, then pulses the header image. It
 * then fades in whichever of the two buttons the flags allow, starts the caller's entrance
 * animation, and finally shows the centre, blur and sunray layers with the sunray spinning. Fixed
 * delays between steps set the timing. Because `delay` is cancellable, cancelling the coroutine
 * skips every later step, while animations already started keep running.
 */
package com.velvonix.tictokgame.gamifiedChallenge.views

import android.view.View
import android.view.animation.LinearInterpolator
import com.velvonix.tictokgame.databinding.GamifiedWonLoseAnimFragBinding
import com.velvonix.tictokgame.gamifiedChallenge.views.utils.pulseScaleKeyframes
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.delay

internal suspend fun runAnimationJourney(
    binding: GamifiedWonLoseAnimFragBinding,
    animation: GamifiedWinLoseAnimation,
    showButtons: Boolean,
    showTemplateButtons: Boolean,

    ) {
    // Fade out background
    with(AnimUtils) {
        binding.ivBgLight.fadeTo(500L)
        binding.vBottomBg.fadeTo(500L)
        binding.ivClose.fadeTo(500L)
    }
    // Waits 500 ms, the same value given to each `fadeTo` call, so the pulse begins once those
    // fades have run.
    delay(500L)

    // Start pulse animation
    animation.spinnerAnimationUtils
        .animateKeyframes(
            targetView = binding.headerImage,
            frames = pulseScaleKeyframes,
            time = 900,
            startDelay = 0,
            0,
            interpolator = LinearInterpolator(),
            lifecycleOwner = animation.viewLifecycleOwner
        ).start()

    if(showButtons) {
        binding.primaryBtn.setVisible()
        binding.primaryBtn.apply {
            // Alpha is reset to 0 before animating so the fade always starts from invisible, even
            // if the button was already showing.
            alpha = 0f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }
    if(showTemplateButtons) {
        binding.secondaryBtn.setVisible()
        binding.secondaryBtn.apply {
            alpha = 0f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(500)
                .start()
        }
    }
    // Gives the button fade-ins their 500 ms before the entrance animation starts.
    delay(500L)

    animation.startEntranceAnimation()
    delay(250L)

    // Setup background effects
    with(animation.binding){
        // The layers are made visible before `fadeTo` runs, since a fade on a hidden view would
        // not show.
        centerBg.visibility = View.VISIBLE
        bgRadialBlur.visibility = View.VISIBLE
        sunray.visibility = View.VISIBLE

        with(AnimUtils) {
            centerBg.fadeTo()
            bgRadialBlur.fadeTo()
            sunray.fadeTo()
        }

        // Start spinning sunray
        sunray.startAnimation(animation.spinAnimation)
    }
}
