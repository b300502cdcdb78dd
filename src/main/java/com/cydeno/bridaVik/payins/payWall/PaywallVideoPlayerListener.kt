/*
 * Reacts to ExoPlayer callbacks for the paywall buy layout: once playback is ready or starts
 * playing, the thumbnail is hidden so the video can take its place. Each override calls the base
 * listener first, so that handling still runs.
 */
package com.cydeno.bridaVik.payins.payWall

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.PaywallBuyLayoutBinding

class PaywallVideoPlayerListener(
    player: ExoPlayer,
    private val binding: PaywallBuyLayoutBinding,
    private val fragment: PaywallFragment,
) : VideoPlayerListener(player) {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Only the ready state hands the video view to the fragment.
        if (playbackState == Player.STATE_READY) {
            binding.thumbNail.setGone()
            fragment.onVideoViewInflated(binding.paywallVideo)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            binding.thumbNail.setGone()
            binding.paywallVideo.setVisible()
        }

    }
}
