/*
 * Updates a walkthrough tooltip's audio UI from counter callbacks. Each tick turns the shared
 * AudioTooltip player's position into a percentage on the progress bar. Finishing cancels and
 * clears the counter, stops and resets the player, and shows the replay icon.
 */
package com.velvonix.tictokgame.view.tooltip

import com.velvonix.tictokgame.core.databinding.LayoutWalkthroughTooltipBinding
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteBackground

class AudioTooltipCounterListener(
    private val binding: LayoutWalkthroughTooltipBinding,
    private val model: AudioTooltipModel
) : Counter.CounterListener {

    override fun onTick2(millisUntilFinished: Long) {
        AudioTooltip.apply {
            // A zero duration is skipped so the division never divides by zero; a position of 1500
            // in a 6000 duration gives 25.
            if (mediaPlayer.duration != 0)
                binding.progressBar.progress =
                    mediaPlayer.currentPosition * 100 / mediaPlayer.duration
        }
    }

    override fun onFinish() {
        AudioTooltip.apply {
            nudgeCounter?.cancel()
            nudgeCounter = null
            mediaPlayer.stop()
            mediaPlayer.reset()
            binding.progressBar.setGone()
            setRemoteBackground(binding.nudgeStateIcon, "no_land_support/ic_replay_tooltip_min.png")
            // Only tooltips with empty text restart the wave animation.
            when (model.text.isEmpty()) {
                true -> {
                    binding.audioWaveAnimation.playAnimation()
                }
                else -> {}
            }
        }
    }
}
