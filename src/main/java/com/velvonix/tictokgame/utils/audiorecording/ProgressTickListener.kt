/*
 * Reports the playback position to the player's callback on each counter tick for the track
 * matching token, and the full duration on finish.
 */
package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.utils.Counter

 class ProgressTickListener(
     private val token: Any,
     private val player: ZOAudioPlayer,
     private val duration: Long
 ) : Counter.CounterListener {

    override fun onTick(millisUntilFinished: Long) {
        // Ticks from a counter left over from an earlier data source, or arriving while not
        // playing, report nothing.
        if (player.mediaPlayer.dataSource == token && player.playing) {
            val currentPos = player.mediaPlayer.currentPosition
            player.audioPlayerCallback?.onPlaybackProgress(currentPos.toLong(), duration)
        }
    }

    override fun onFinish() {
        if (player.mediaPlayer.dataSource == token && player.playing) {
            player.audioPlayerCallback?.onPlaybackProgress(duration, duration)
        }
    }
}
