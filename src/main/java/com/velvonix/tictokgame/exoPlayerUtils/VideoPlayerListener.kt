/*
 * Watches one ExoPlayer to unstick playback and reports playback errors to analytics. A flag is
 * armed when the player reaches READY. It allows one forced seek if the player later drops into
 * buffering while neither playing nor loading. The seek clears the flag until the next READY. An
 * error also clears the flag and posts a VideoErrorEvent through EventX, carrying the error code
 * name and the current media URI.
 */
package com.velvonix.tictokgame.exoPlayerUtils

import androidx.core.os.bundleOf
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.cydeno.logger.WLogger

@UnstableApi
open class  VideoPlayerListener(private var exoPlayer: ExoPlayer) : Player.Listener {
    /**
     * This is true only between a READY state and the next forced seek or error, so each ready
     * period allows at most one nudge.
     */
    private var seekPending = false

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if(playbackState == ExoPlayer.STATE_READY) {
            seekPending = true
        }else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            // Stuck in buffering after having been ready: nudge the player by seeking one ms back
            if(!exoPlayer.isPlaying && !exoPlayer.isLoading && seekPending) {
                // For example, a position of 5000 ms seeks to 4999, while a position of 0 stays at
                // 0 so the target never goes negative.
                val position = if (exoPlayer.currentPosition == 0L) 0L else exoPlayer.currentPosition - 1
                WLogger.forest.tag("VideoPlayerListener")
                    .logDebug { "Force seek for player ${exoPlayer.hashCode()} position $position" }
                exoPlayer.seekTo(position)
                seekPending = false
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        seekPending = false
        // With no current media item the URI is null, and toString turns it into the text "null".
        val eventParam = bundleOf("reason" to error.errorCodeName, "url" to exoPlayer.currentMediaItem?.localConfiguration?.uri.toString())
        eventParam.let {
            val videoErrorEvent = AnalyticsEvent(
                "VideoErrorEvent", eventParam
            )
            EventX.post(videoErrorEvent)
        }
    }
}
