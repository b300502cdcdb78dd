package com.velvonix.tictokgame.utils.audiorecording

interface AudioPlayerCallback {
    fun onPlaybackStarted()
    fun onPlaybackProgress(currentPosition: Long, totalDuration: Long)
    fun onPlaybackPaused() {}
    fun onPlaybackCompleted()
    fun onPlaybackError(error: String = "")
    /**
     * Only callback with a default body, so implementers may skip it.
     */
    fun onPlaybackIdle() {}
}
