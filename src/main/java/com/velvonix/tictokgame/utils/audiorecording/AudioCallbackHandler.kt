/*
 * Merges recording and playback callbacks; onPlaybackIdle keeps the playback default.
 */
package com.velvonix.tictokgame.utils.audiorecording

interface AudioCallbackHandler : AudioRecordingCallback, AudioPlayerCallback {
    override fun onPlaybackIdle() {
        super.onPlaybackIdle()
    }
}
