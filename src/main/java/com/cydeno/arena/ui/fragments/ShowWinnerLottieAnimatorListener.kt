/*
 * Hides the winner celebration once its animation ends: the background, confetti and celebration
 * animations and both texts each fade out and are then set gone. Play-action setup on the fragment
 * starts right away instead of waiting for the fades to finish.
 */
package com.cydeno.arena.ui.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.arena.databinding.FragmentArenaResultCrowdBinding
import com.cydeno.uitoolkit.utils.fadeOut

class ShowWinnerLottieAnimatorListener(
    private val binding: FragmentArenaResultCrowdBinding,
    private val fragment: ArenaCrowdResultFragment,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The background view is hidden through the fragment's current binding, not the binding
        // held here.
        binding.lottieBg.fadeOut { showLottieBg(fragment) }
        binding.confettiLottie.fadeOut { showConfettiLottie(binding) }
        binding.celebrationLottie.fadeOut { showCelebrationLottie(binding) }
        binding.tvCongratulations.fadeOut { showCongratulationsText(binding) }
        binding.tvTournamentWon.fadeOut { showTournamentWonText(binding) }
        // Runs as soon as the fades begin, in parallel with them.
        fragment.runShowPlayAction()
    }

    /**
     * Each helper sets one view gone and runs as a fade-out completion callback.
     */
    companion object {

        private fun showLottieBg(fragment: ArenaCrowdResultFragment) {
            fragment.getBindingFrom(fragment).lottieBg.setGone()
        }

        private fun showConfettiLottie(binding: FragmentArenaResultCrowdBinding) {
            binding.confettiLottie.setGone()
        }

        private fun showCelebrationLottie(binding: FragmentArenaResultCrowdBinding) {
            binding.celebrationLottie.setGone()
        }

        private fun showCongratulationsText(binding: FragmentArenaResultCrowdBinding) {
            binding.tvCongratulations.setGone()
        }

        private fun showTournamentWonText(binding: FragmentArenaResultCrowdBinding) {
            binding.tvTournamentWon.setGone()
        }
    }
}
