/*
 * Swaps the placeholder thumbnail for the video view once playback starts; the base listener still
 * receives every change through the super call.
 */
package com.cydeno.gameBuddy.fragments

import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class HostBuddyVideoPlayerListener(player: ExoPlayer, private val fragment: HostBuddyFragment) : VideoPlayerListener(player) {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // Only the start of playback swaps views, so pausing or stopping leaves the video view
        // shown.
        if (isPlaying) {
            fragment.binding.thumbNail.setGone()
            fragment.binding.earningPolicyVideo.setVisible()
        }
    }
}
