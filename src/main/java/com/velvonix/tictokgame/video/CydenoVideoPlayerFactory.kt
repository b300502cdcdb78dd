package com.velvonix.tictokgame.video

import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.BaseUI

/**
 * Hands out the ExoPlayer instances that the screens play their clips with, and takes them back.
 * A player handed out must come back through release/releasePlayer, which frees it.
 * The other names are the forms the screens call it by.
 */
object CydenoVideoPlayerFactory {

    val instance: CydenoVideoPlayerFactory get() = this

    fun createPlayer(): ExoPlayer = ExoPlayer.Builder(BaseUI.application).build()

    fun releasePlayer(player: ExoPlayer?) {
        player?.run {
            stop()
            release()
        }
    }

    fun acquire(): ExoPlayer = createPlayer()

    fun acquirePlayer(): ExoPlayer = createPlayer()

    fun create(): ExoPlayer = createPlayer()

    fun getPlayer(): ExoPlayer = createPlayer()

    fun release(player: ExoPlayer?) = releasePlayer(player)
}
