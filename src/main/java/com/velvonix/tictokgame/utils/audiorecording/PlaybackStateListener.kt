/*
 * Turns Cydeno player state changes into prepared and playing flags on a ZOAudioPlayer, progress
 * timer control and main-thread callbacks. The branches set the flags and post error, completion
 * or start notices. Only STARTED then starts progress tracking. The final playing value comes from
 * the ordinal check, so it follows the enum's declaration order.
 */
package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.utils.audiorecording.CydenoMediaPlayer.CydenoPlaybackState
import com.velvonix.tictokgame.utils.audiorecording.CydenoMediaPlayer.CydenoPlaybackStateListener

class PlaybackStateListener(private val player: ZOAudioPlayer) : CydenoPlaybackStateListener {

    override fun onStateChanged(newState: CydenoPlaybackState, message: String?) {
        // Read once here, so a posted notification goes to the callback set when the state
        // changed, even if it is replaced before the main thread runs.
        val callback = player.audioPlayerCallback
        when (newState) {
            CydenoPlaybackState.PREPARED -> {

                player.prepared = true
                player.playing = true
            }

            CydenoPlaybackState.RELEASED, CydenoPlaybackState.IDLE -> {
                player.playing = false
                player.prepared = false
                player.cancelProgressTimer()
            }

            CydenoPlaybackState.ERROR -> {
                player.playing = false
                player.callOnMainThread { notifyError(callback) }
            }

            CydenoPlaybackState.PLAYBACK_COMPLETED -> {
                player.playing = false
                player.prepared = false
                player.cancelProgressTimer()
                player.callOnMainThread { notifyCompleted(callback) }
            }

            CydenoPlaybackState.STARTED -> {
                player.playing = true
                player.callOnMainThread { notifyStarted(callback) }
            }
            else -> {}
        }

        // Runs after the branches, so a repeated STARTED restarts tracking and any other state,
        // including ones the when ignores, stops the timer.
        if (newState == CydenoPlaybackState.STARTED) {
            player.startProgressTracking()
        } else {
            player.cancelProgressTimer()
        }

        // Every state declared from STARTED onward counts as playing
        if (newState.ordinal >= CydenoPlaybackState.STARTED.ordinal) {
            player.playing = true
        } else {
            player.playing = false
        }
    }

    private fun notifyError(audioPlayerCallback: AudioPlayerCallback?) {
        audioPlayerCallback?.onPlaybackError()
    }

    private fun notifyCompleted(audioPlayerCallback: AudioPlayerCallback?) {
        audioPlayerCallback?.onPlaybackCompleted()
    }

    private fun notifyStarted(audioPlayerCallback: AudioPlayerCallback?) {
        audioPlayerCallback?.onPlaybackStarted()
    }
}
