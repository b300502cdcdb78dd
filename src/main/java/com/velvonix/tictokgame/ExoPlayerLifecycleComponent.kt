/*
 * Owns one ExoPlayer bound to a PlayerView and drives it from a Lifecycle. Construction registers
 * the observer and builds the player. onPause pauses and remembers whether it was playing,
 * onResume restarts only in that case, and onDestroy releases everything. A VideoPlayerListener is
 * attached at creation and can be swapped later, with playerListener recording the attached one so
 * it can be removed. After release, player is null and every method does nothing.
 */
package com.velvonix.tictokgame

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener

class ExoPlayerLifecycleComponent(
    private var playerView: PlayerView,
    private val context: Context,
    lifecycle: Lifecycle

) : DefaultLifecycleObserver {
    var player: ExoPlayer? = null
        /**
         * Renaming the getter's JVM name avoids a signature clash with the explicit getPlayer()
         * function below.
         */
        @JvmName("currentPlayer") get
        private set
    private var playerListener: VideoPlayerListener? = null

    /**
     * Set only when pausePlayback actually stopped a playing player, so resume does not start a
     * video the user had paused.
     */
    private var wasPlaying = false


    init {
        lifecycle.addObserver(this)
        initPlayer()
    }

    private fun initPlayer() {
        player = ExoPlayer.Builder(context).build()
        playerView.player = player
        player?.let {
            playerListener = VideoPlayerListener(it)
            playerListener?.let { playerListener ->
                attachListener(playerListener)
            }
        }
    }

    fun getPlayer() =
        player

    /**
     * Replaces the whole playlist, one MediaItem per URL in list order, and starts playback as
     * soon as the player is ready.
     */
    fun loadMedias(urls: List<String>) {
        player?.let { exoPlayer ->
            exoPlayer.setMediaItems(urls.map { MediaItem.fromUri(it) })
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    private fun releasePlayer() {
        playerListener?.let { detachListener() }
        player?.release()
        player = null
        playerListener = null
    }

    /**
     * detachListener removes the listener stored in the field, so it must run before
     * attachListener overwrites that field.
     */
    fun replaceListener(playerListener: VideoPlayerListener) {
        detachListener()
        attachListener(playerListener)

    }

    override fun onResume(owner: LifecycleOwner) {
        resumePlayback()
    }

    override fun onPause(owner: LifecycleOwner) {
        pausePlayback()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayer()
    }

     fun pausePlayback() {
        // The lambda parameter named isPlaying is the player itself.
        player?.let { isPlaying ->
            if (isPlaying.isPlaying) {
                wasPlaying = true
                player?.pause()

            }
        }

    }

     fun resumePlayback() {
        if (wasPlaying) {
            wasPlaying = false
            player?.play()
        }
    }

    /**
     * Removes the listener from the player but keeps the field set.
     */
    fun detachListener() {
        player?.let { exoPlayer ->
            playerListener?.let { videoListener ->
                exoPlayer.removeListener(videoListener)
            }
        }
    }

    fun attachListener(playerListener: VideoPlayerListener?) {
        this.playerListener = playerListener
        player?.let { exoPlayer ->
            playerListener?.let { videoListener ->
                exoPlayer.addListener(videoListener)
            }
        }
    }


}
