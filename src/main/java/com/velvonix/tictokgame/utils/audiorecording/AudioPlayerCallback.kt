package com.velvonix.tictokgame.utils.audiorecording

interface AudioPlayerCallback {
    fun onPlaybackStarted() {}
    fun onPlaybackProgress(currentPosition: Long, totalDuration: Long) {}
    fun onPlaybackPaused() {}
    fun onPlaybackCompleted() {}
    fun onPlaybackError(error: String = "") {}
    /**
     * Every callback has an empty default body, so implementers override only what they need.
     */
    fun onPlaybackIdle() {}
}
