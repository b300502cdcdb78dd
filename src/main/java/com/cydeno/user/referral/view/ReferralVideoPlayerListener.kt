/*
 * Reacts to playback events from the referral banner video. When the player becomes ready, it
 * hides the placeholder image, shows the video view and hands that view to the fragment. Every
 * change in playing state is reported to the fragment's analytics helper.
 */
package com.cydeno.user.referral.view

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.databinding.LayoutUserReferralVideoBinding

internal class ReferralVideoPlayerListener(
    player: ExoPlayer,
    private val fragment: ReferralFragment,
    private val binding: LayoutUserReferralVideoBinding,
) : VideoPlayerListener(player) {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            // Swap the placeholder image for the video once it is ready to play
            fragment.lifecycleScope.launchWhenStarted {
                binding.topMediaImage.setGone()
                binding.topMediaVideo.setVisible()
                fragment.onPlayerViewReady(binding.topMediaVideo)
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // This fires on any change of isPlaying, not only on taps, and each change is logged as a
        // banner play click with the new state.
        fragment.analyticsHelper.trackVideoBannerPlayClick(isPlaying)
    }
}
