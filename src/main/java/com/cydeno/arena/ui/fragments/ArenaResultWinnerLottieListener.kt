/*
 * When the winner animation ends, fades out the background, confetti and celebration animations
 * and the two congratulation texts. Each view is marked gone only in its own fade's end callback,
 * so it leaves the layout after it has faded. The five fades start together and finish
 * independently.
 */
package com.cydeno.arena.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.arena.databinding.FragmentArenaResultBinding
import com.cydeno.uitoolkit.utils.animateFade

class ArenaResultWinnerLottieListener(
    private val binding: FragmentArenaResultBinding,
    val fragment: ArenaResultFragment
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {

        // This one hides its view through the fragment's binding, while the other four use the
        // binding held by this listener.
        animateFade(
            binding.lottieBg,
            onEnd = {
                setGone(fragment.requireBinding().lottieBg)
            }
        )

        animateFade(
            binding.confettiLottie,
            onEnd = {
                setGone(binding.confettiLottie)
            }
        )

        animateFade(
            binding.celebrationLottie,
            onEnd = {
                setGone(binding.celebrationLottie)
            }
        )

        animateFade(
            binding.tvCongratulations,
            onEnd = {
                setGone(binding.tvCongratulations)
            }
        )

        animateFade(
            binding.tvTournamentWon,
            onEnd = {
                setGone(binding.tvTournamentWon)
            }
        )

    }
}
