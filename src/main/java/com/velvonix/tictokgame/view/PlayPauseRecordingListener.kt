package com.velvonix.tictokgame.view

/** Told by PlayPauseRecordingView when its recording was deleted and playback reset. */
interface PlayPauseRecordingListener {
    fun onPlayPauseChanged()
}
