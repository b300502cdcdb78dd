/*
 * Shows a fixed number of trailer pages that all drive one shared ExoPlayer, filling each page
 * when it attaches to the window rather than in onBindViewHolder. On attach, the holder looks up
 * its trailer in the view model by adapter position and either binds it or falls back to a
 * thumbnail-only state. Binding registers three listeners on the shared player (thumbnail hiding,
 * loading animation, play/pause icon) and wires clicks to the action listener or to player pause,
 * play and seek calls. Detaching removes every listener and cancels the pending controls
 * auto-hide, so a detached page no longer reacts to player events. A surface view comes from the
 * caller through attachSurfaceView.
 */
package com.cydeno.zoTV.adapter

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.logger.WLogger
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.databinding.ExploreVideoPlayerItemBinding
import com.cydeno.zoTV.defaultGradientBorderDrawable
import com.cydeno.zoTV.gradientRoundedRkDrawable
import com.cydeno.zoTV.models.TrailerData
import com.cydeno.zoTV.roundedStrokedZEcDrawable
import com.cydeno.zoTV.viewModel.ExplorePlayerViewModel

/**
 * The page count is fixed at construction, while trailer data is fetched per position from the
 * view model, so a position can exist before its data does.
 */
@UnstableApi
class ExplorePlayerAdapter(
    private val exoPlayer: ExoPlayer,
    private val actionListener: TrailerPlayerActionListener,
    private val viewModel: ExplorePlayerViewModel,
    private val itemCount: Int
) : RecyclerView.Adapter<ExplorePlayerAdapter.TrailerViewHolder>() {

    private companion object {
        private fun getAttachLogMessage(holder: TrailerViewHolder): String =
            "Adapter onViewAttachedToWindow for position ${holder.bindingAdapterPosition}"

        private fun getDetachLogMessage(holder: TrailerViewHolder): String =
            "Adapter onViewDetachedFromWindow for position ${holder.bindingAdapterPosition}"
    }

    /**
     * Returns the constructor value, not the size of any data list, which is why attach handles a
     * missing trailer.
     */
    override fun getItemCount(): Int = itemCount
    
    private fun getTrailerData(position: Int): TrailerData? = viewModel.getTrailer(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailerViewHolder {
        val binding = ExploreVideoPlayerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TrailerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrailerViewHolder, position: Int) {
        // Binding handled in onViewAttachedToWindow
    }

    override fun onViewAttachedToWindow(holder: TrailerViewHolder) {
        super.onViewAttachedToWindow(holder)
        WLogger.tag("ExplorePlayerAdapter").logDebug { getAttachLogMessage(holder) }
        // The position is read at attach time, so a recycled holder always shows the trailer for
        // where it now sits.
        val trailer = getTrailerData(holder.bindingAdapterPosition)
        if (trailer != null) {
            holder.bind(trailer)
        } else {
            // No data yet for this position - show thumbnail only, hide everything else
            holder.showThumbnailOnly()
        }
    }

    override fun onViewDetachedFromWindow(holder: TrailerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        WLogger.tag("ExplorePlayerAdapter").logDebug { getDetachLogMessage(holder) }
        // Without this, a holder scrolled off screen would keep listening to the shared player and
        // keep updating views nobody sees.
        holder.release()
    }

    /**
     * Inner so each holder can reach the shared player, the view model and the action listener of
     * its adapter.
     */
    inner class TrailerViewHolder(val binding: ExploreVideoPlayerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each listener is kept so the same object can later be removed from the shared player;
         * null until its setup method first runs.
         */
        private var thumbnailListener: Player.Listener? = null
        private var loadingListener: Player.Listener? = null
        private var playStateListener: Player.Listener? = null
        /**
         * Holds the ServerTime value of the previous tap on the root, used to tell a quick second
         * tap from a fresh one.
         */
        private var lastClickTime = 0L
        /**
         * Bound to the main looper so the delayed hide task touches views on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Set only through attachSurfaceView; while it is null, the thumbnail stays up even when
         * the player becomes ready.
         */
        private var surfaceView: android.view.SurfaceView? = null

        private val hideControlsTask = Runnable {
            hideControls()
        }

        /** Show/hide share button */
        fun updateShareVisibility() {
            binding.shareContainer.let { if (viewModel.hasMore) it.setVisible() else it.setGone() }
        }

        /**
         * Each setup step removes its own earlier listener before adding a new one, so repeated
         * attaches never stack duplicate listeners on the player.
         */
        fun bind(trailer: TrailerData) {
            binding.allViewGroup.setVisible()

            bindThumbnail(trailer.thumbnail)
            updateShareVisibility()
            bindClickListeners(trailer)
            setupLoadingListener()
            bindDetails(trailer)
            setupPlayStateListener()

            // Starts every bound page with controls hidden and no leftover auto-hide task from an
            // earlier use of the holder.
            hideControls()
        }

        /** Show the thumbnail only and hide the rest of the item. */
        fun showThumbnailOnly() {
            binding.thumbnailImageView.setVisible()
            binding.allViewGroup.setGone()

            // Only the thumbnail and loading listeners are removed here; the play-state listener
            // is removed by release.
            thumbnailListener?.let { exoPlayer.removeListener(it) }
            loadingListener?.let { exoPlayer.removeListener(it) }
        }

        fun bindDetails(trailer: TrailerData) {
            binding.bottomInfoBg.background = gradientRoundedRkDrawable()
            setImageUrl(binding.ivThumbnail, trailer.thumbnail)
            binding.tvTitle.text = trailer.title
            binding.tvDescription.text = trailer.synopsis
            binding.watchNowButton.text = trailer.ctaText
            binding.watchNowButton.background = roundedStrokedZEcDrawable()

            // At most two tags are shown; a missing one is hidden so a reused holder shows no
            // stale genre, e.g. a one-tag trailer shows genre 1 and hides genre 2.
            val tag0 = trailer.tags.getOrNull(0)
            if (tag0 != null) {
                binding.movieGenre1.text = tag0.tagName
                binding.movieGenre1.background = defaultGradientBorderDrawable(
                    intArrayOf(getColorCompat(R.color.lc), getColorCompat(R.color.lc)),
                    intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.nb))
                )
                binding.movieGenre1.setVisible()
            } else {
                binding.movieGenre1.setGone()
            }

            val tag1 = trailer.tags.getOrNull(1)
            if (tag1 != null) {
                binding.movieGenre2.text = tag1.tagName
                binding.movieGenre2.background = defaultGradientBorderDrawable(
                    intArrayOf(getColorCompat(R.color.lc), getColorCompat(R.color.lc)),
                    intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.nb))
                )
                binding.movieGenre2.setVisible()
            } else {
                binding.movieGenre2.setGone()
            }
        }

        fun bindThumbnail(thumbnailUrl: String?) {
            setImageUrl(
                binding.thumbnailImageView,
                imageUrl = thumbnailUrl,
                circular = true
            )
            binding.thumbnailImageView.setVisible()

            thumbnailListener?.let { exoPlayer.removeListener(it) }
            
            thumbnailListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        // The thumbnail is hidden only if this holder owns a surface, so pages
                        // without video keep their image when the shared player becomes ready.
                        surfaceView?.let { binding.thumbnailImageView.setGone() }
                    }
                }
            }
            // The listener is added to the shared player, so it fires for whatever media that
            // player is playing.
            exoPlayer.addListener(thumbnailListener!!)
        }

        fun setupLoadingListener() {
            loadingListener?.let { exoPlayer.removeListener(it) }
            loadingListener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        // Idle and buffering both show the looping loading animation, and ready
                        // hides and pauses it; other states such as ended leave it as it is.
                        Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                            binding.loadingProgressLottie.setVisible()
                            binding.loadingProgressLottie.loadLottieFromUrl(LottieHelper.LottieDetails.TV_LOADING_PROGRESS.url)
                            binding.loadingProgressLottie.repeatCount = ValueAnimator.INFINITE
                            binding.loadingProgressLottie.playAnimation()
                        }
                        Player.STATE_READY -> {
                            binding.loadingProgressLottie.setGone()
                            binding.loadingProgressLottie.pauseAnimation()
                        }
                    }
                }
            }
            exoPlayer.addListener(loadingListener!!)
        }

        fun setupPlayStateListener() {
            playStateListener?.let { exoPlayer.removeListener(it) }
            playStateListener = object : Player.Listener {
                // Keeps the button icon in step with the player when playback changes from outside
                // this button.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        binding.pausePlayBtn.setRemoteImageSrc(
                            "no_land_support/ic_video_pause_icon.png"
                        )
                    } else {
                        binding.pausePlayBtn.setRemoteImageSrc(
                            "no_land_support/ic_video_play_icon.png"
                        )
                    }
                }
            }
            exoPlayer.addListener(playStateListener!!)
        }

        fun bindClickListeners(trailer: TrailerData) {

            binding.moreContainer.setCydenoClickListener {
                actionListener.onTrailerPlayerDismissed()
            }

            binding.shareContainer.setCydenoClickListener {
                actionListener.onTrailerPlayerClosed()
            }

            binding.watchNowButton.setCydenoClickListener {
                Analytics.logEvent("MICRODRAMA_EXPLORE_WATCH_NOW")
                actionListener.onTrailerChanged(trailer)
            }

            binding.ivThumbnail.setOnClickListener {
                actionListener.onTrailerSelected(trailer)
            }
            binding.tvTitle.setOnClickListener {
                actionListener.onTrailerSelected(trailer)
            }
            binding.tvDescription.setOnClickListener {
                actionListener.onTrailerSelected(trailer)
            }
            binding.genreContainer.setOnClickListener {
                actionListener.onTrailerSelected(trailer)
            }

            binding.pausePlayBtn.setCydenoClickListener {
                // The icon is swapped before the call so the tap shows at once; the play-state
                // listener then sets the same icon when the player reports the change.
                if (exoPlayer.isPlaying) {
                    binding.pausePlayBtn.setRemoteImageSrc(
                        "no_land_support/ic_video_play_icon.png"
                    )
                    exoPlayer.pause()
                } else {
                    binding.pausePlayBtn.setRemoteImageSrc(
                        "no_land_support/ic_video_pause_icon.png"
                    )
                    exoPlayer.play()
                }
            }

            binding.rewindBtn.setCydenoClickListener {
                val currentPosition = exoPlayer.currentPosition
                // Steps back 10 000 ms, floored at zero: from 4 000 ms it seeks to 0.
                val newPosition = (currentPosition - 10000).coerceAtLeast(0)
                exoPlayer.seekTo(newPosition)
            }

            binding.forwardBtn.setCydenoClickListener {
                val currentPosition = exoPlayer.currentPosition
                val duration = exoPlayer.duration
                // Jumps ahead 10 000 ms, capped at duration when known: 95 000 in a 100 000 clip
                // gives 100 000.
                val newPosition = if (duration == C.TIME_UNSET) currentPosition + 10000
                else (currentPosition + 10000).coerceAtMost(duration)
                exoPlayer.seekTo(newPosition)
            }

            binding.root.setCydenoClickListener {
                val currentTime = ServerTime.getServerTimeMillis()
                val AppConstants: Long = 300
                // A tap within 300 ms of the previous one only hides visible controls and never
                // shows them; a slower tap toggles. With taps at 1 000 and 1 200, the first shows
                // controls and the second hides them; a third at 1 600 shows them again.
                if (currentTime - lastClickTime < AppConstants) {
                    if (binding.playBackControls.isVisible) {
                        hideControls()
                    }
                } else {
                    toggleControls()
                }
                // Updated on every tap, so each tap is timed against the one just before it.
                lastClickTime = currentTime
            }
        }

        fun toggleControls() {
            if (binding.playBackControls.isVisible) {
                hideControls()
            } else {
                showControls()
            }
        }

        fun showControls() {
            binding.playBackControls.visibility = View.VISIBLE
            handler.removeCallbacks(hideControlsTask)
            // Removing the task first restarts the 3 000 ms countdown, so the controls hide 3 s
            // after the last time they were shown.
            handler.postDelayed(hideControlsTask, 3000)
        }

        fun hideControls() {
            binding.playBackControls.visibility = View.GONE
            handler.removeCallbacks(hideControlsTask)
        }

        fun attachSurfaceView(surfaceView: android.view.SurfaceView) {
            detachSurfaceView()
            (binding.root as ViewGroup).addView(surfaceView, 0)
            this.surfaceView = surfaceView
        }

        fun detachSurfaceView() {
            surfaceView?.let {
                (binding.root as ViewGroup).removeView(it)
                surfaceView = null
            }
        }

        /**
         * Leaves the listener fields set; the next bind or setup call removes those same objects
         * again before replacing them.
         */
        fun release() {
            thumbnailListener?.let { exoPlayer.removeListener(it) }
            loadingListener?.let { exoPlayer.removeListener(it) }
            playStateListener?.let { exoPlayer.removeListener(it) }
            handler.removeCallbacks(hideControlsTask)
        }
    }
}
