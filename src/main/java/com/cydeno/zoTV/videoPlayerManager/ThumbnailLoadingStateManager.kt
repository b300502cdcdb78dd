package com.cydeno.zoTV.videoPlayerManager

import android.view.SurfaceView
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.zoTV.databinding.ItemVideoPlayerBinding

/**
 * Keeps an episode page's thumbnail over the video until the player has drawn the episode's first
 * frame, and brings it back while the player is idle. During an intro the thumbnail stays hidden.
 * Showing and hiding go through the adapter's PiP-aware callbacks.
 */
class ThumbnailLoadingStateManager(
    private val binding: ItemVideoPlayerBinding,
    private val player: ExoPlayer,
    private val isShowingIntro: () -> Boolean,
    private val onShowView: (View, Boolean, Boolean) -> Unit,
    private val onGoneView: (View) -> Unit,
) {
    private var firstFrameRendered = false

    private val listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            firstFrameRendered = true
            hideThumbnail()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_IDLE && !isShowingIntro()) {
                firstFrameRendered = false
                onShowView(binding.thumbnailImageView, true, false)
            }
        }
    }

    fun registerListeners() {
        player.addListener(listener)
    }

    fun releaseListeners() {
        player.removeListener(listener)
    }

    /**
     * Loads the episode's thumbnail. It is shown until the first frame, unless an intro plays or
     * the page's surface already shows this player's picture.
     */
    fun loadThumbnail(url: String?, surfaceView: SurfaceView?) {
        firstFrameRendered = false
        loadImage(binding.thumbnailImageView, url)
        if (isShowingIntro() || (surfaceView != null && surfaceView.isShown && player.isPlaying)) {
            hideThumbnail()
        } else {
            onShowView(binding.thumbnailImageView, true, false)
        }
    }

    /** Shows only the thumbnail, for a page that plays nothing. */
    fun showThumbnail(url: String?) {
        loadImage(binding.thumbnailImageView, url)
        onShowView(binding.thumbnailImageView, true, false)
    }

    private fun hideThumbnail() {
        onGoneView(binding.thumbnailImageView)
    }
}
