package com.velvonix.tictokgame.utils.audiorecording

import com.velvonix.tictokgame.utils.Counter

/**
 * Reports the playback position of [player] every tick of its progress timer, as long as the
 * player still plays [expectedDataSource] (a newer track has its own timer).
 */
internal class PlaybackProgressListener(
    private val expectedDataSource: Any?,
    private val player: ZOAudioPlayer,
    private val trackEndMs: Long
) : Counter.CounterListener {

    override fun onTick2(millisUntilFinished: Long) {
        if (player.mediaPlayer.dataSource?.toString() != expectedDataSource?.toString()) return
        val position = (trackEndMs - millisUntilFinished).coerceIn(0L, trackEndMs)
        player.audioPlayerCallback?.onPlaybackProgress(position, trackEndMs)
    }

    override fun onFinish() {
        if (player.mediaPlayer.dataSource?.toString() != expectedDataSource?.toString()) return
        player.audioPlayerCallback?.onPlaybackProgress(trackEndMs, trackEndMs)
    }
}
