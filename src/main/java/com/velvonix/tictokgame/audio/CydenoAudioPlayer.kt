package com.velvonix.tictokgame.audio

interface CydenoAudioPlayer {
    fun isPlaying(): Boolean
    fun play()
    fun pause()
    fun resume()
    fun release()
}
